/*
 * Builds the static WorkAccount.API entry once, when the class loads, from a
 * RetrieverClientBuilder created with argument 2 and a new client key.
 */
package app.account.auth;

import apiclient.RetrieverClientBuilder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        API = new Api("WorkAccount.API", new RetrieverClientBuilder(2), clientKey);
        new zzal();
    }
}
