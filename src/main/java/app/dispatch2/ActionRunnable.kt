/*
 * Runs one of four deferred actions on target, chosen by kind. Kind 0 delivers a quiz result to a
 * listener. Kind 1 routes an activity result by its request index. Kind 2 reports a failed
 * intent-sender launch as a cancelled result. Any other kind starts a subscription billing query.
 * Index and payload mean different things for each kind, and target must have the type that kind
 * casts to, or a ClassCastException is thrown.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender

import androidx.activity.k_2
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.e_2

import billing.BillingLogger
import billing.BillingTask
import billing.ProductType

import app.version.AppBridge

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper

import java.io.Serializable

import kotlin.jvm.internal.F_2

import safety.SafeRunner

// Deferred work item; kind selects which of the bundled actions runs.
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as AnswerQuizAction).listener.onResult(index, payload as Serializable?)
            1 -> {
                val appBridge = payload as AppBridge
                val adapterId = appBridge.delegate as Serializable?
                val k = target as k_2
                // The index is looked up to get a key string. An unknown index yields null, and
                // the result is dropped.
                val str = k.a.get(index) as String?
                if (str != null) {
                    val eVar = k.e.get(str) as e_2<*>?
                    if (eVar?.a == null) {
                        k.g.remove(str)
                        k.f.put(str, adapterId)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val callback = eVar.a as ActivityResultCallback<Any?>
                        if (k.d.remove(str)) {
                            callback.onActivityResult(adapterId)
                        }
                    }
                }
            }
            // The exception travels as an extra on a RESULT_CANCELED intent for that request
            // index.
            2 -> {
                (target as k_2).dispatchResult(
                    index, Activity.RESULT_CANCELED, Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            payload as IntentSender.SendIntentException?
                        )
                )
            }
            else -> {
                val f = target as F_2
                val billingClientVersion = index
                val context = payload as Context?
                if (!SafeRunner.isCrashing(BillingLogger::class.java)) {
                    try {
                        (f.a as InAppPurchaseBillingClientWrapper).a(
                            ProductType.SUBS,
                            BillingTask(billingClientVersion, context, 1)
                        )
                    } catch (e: Throwable) {
                        SafeRunner.handleThrowable(e, BillingLogger::class.java)
                    }
                }
            }
        }
    }
}
