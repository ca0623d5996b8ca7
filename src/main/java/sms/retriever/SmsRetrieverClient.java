/*
 * Google Play services client for the SMS Retriever API. A static Api descriptor named
 * SmsRetriever.API is built once from a new client key and a RetrieverClientBuilder, and both
 * constructors hand that same descriptor to GoogleApi with no options and the default settings.
 * The class is abstract, so any SmsRetrieverApi methods it does not implement itself must come
 * from a concrete subclass.
 */
package sms.retriever;

import apiclient.RetrieverClientBuilder;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SmsRetrieverClient extends GoogleApi implements SmsRetrieverApi {
    private static final Api.ClientKey clientKey;
    private static final Api.AbstractClientBuilder clientBuilder;
    private static final Api retrieverApi;

    static {
        Api.ClientKey clientKey2 = new Api.ClientKey();
        clientKey = clientKey2;
        Api.AbstractClientBuilder clientBuilder2 = new RetrieverClientBuilder(8);
        clientBuilder = clientBuilder2;
        retrieverApi = new Api("SmsRetriever.API", clientBuilder2, clientKey2);
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, retrieverApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverClient(Context context) {
        // With no Activity available, the superclass is built from the Context alone, without an
        // Activity.
        super(context, retrieverApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
