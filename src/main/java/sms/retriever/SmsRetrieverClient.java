package sms.retriever;

import builders.RetrieverClientBuilder;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverApi;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;

/**
 * Abstract. Every instance hands the one retrieverApi built in the static block to the superclass.
 */
public abstract class SmsRetrieverClient extends i_2 implements SmsRetrieverApi {
    private static final e_2 clientKey;
    private static final a_2 clientBuilder;
    private static final f retrieverApi;

    static {
        e_2 clientKey2 = new e_2();
        clientKey = clientKey2;
        a_2 clientBuilder2 = new RetrieverClientBuilder(8);
        clientBuilder = clientBuilder2;
        // The builder and key passed in are the same objects stored in the two fields above.
        retrieverApi = new f("SmsRetriever.API", clientBuilder2, clientKey2);
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, retrieverApi, Api$ApiOptions.i, h_2.c);
    }

    public SmsRetrieverClient(Context context) {
        // With no Activity available, the second superclass argument is null instead of repeating
        // the first.
        super(context, null, retrieverApi, Api$ApiOptions.i, h_2.c);
    }
}
