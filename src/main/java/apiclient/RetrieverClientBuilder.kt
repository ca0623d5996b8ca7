/*
 * The client builder of two Play services APIs, chosen by kind: the SmsRetriever API
 * (sms.retriever.SmsRetrieverClient, kind 8) gets play-services-auth-api-phone's service client,
 * the WorkAccount API (app.account.auth.WorkAccountApi, kind 2) play-services-auth-base's.
 */
package apiclient

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.internal.auth.zzam

class RetrieverClientBuilder(@JvmField val kind: Int) : Api.AbstractClientBuilder<Api.Client, Any>() {
    override fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks,
        failedListener: GoogleApiClient.OnConnectionFailedListener,
    ): Api.Client = when (kind) {
        8 -> com.google.android.gms.internal.`auth-api-phone`.zzw(context, looper, clientSettings, connectionCallbacks, failedListener)
        else -> zzam(context, looper, clientSettings, connectionCallbacks, failedListener)
    }
}
