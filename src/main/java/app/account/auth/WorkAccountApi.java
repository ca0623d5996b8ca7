package app.account.auth;

import apiclient.RetrieverClientBuilder;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f;
import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountApi {
    public static final f API;

    static {
        e_2 clientKey = new e_2();
        // Registered as "WorkAccount.API" with a client key that is created once, at class load.
        API = new f("WorkAccount.API", new RetrieverClientBuilder(2), clientKey);
        new zzal();
    }
}
