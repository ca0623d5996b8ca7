/*
 * Runs one of several unrelated jobs picked by kind. Kind 0 schedules a transport event through
 * its registered backend, and kind 1 writes a session's user id, custom keys and rollouts state to
 * files. Kinds 2 and 3 query a purchase client by reflection, and any other value classifies a
 * clicked button's text with a model. The four constructor slots are cast to different types per
 * kind, so a caller must pair each kind with matching arguments, or the casts throw
 * ClassCastException. Nothing is kept between runs.
 */
package app.background

import android.util.Log
import com.facebook.internal.F_2
import com.facebook.t_2
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.i_2
import com.google.android.datatransport.runtime.j
import com.google.firebase.crashlytics.internal.metadata.f
import com.google.firebase.crashlytics.internal.metadata.g_2
import crashshield.CrashGuard
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.logging.Logger
import model.ModelRunner
import org.json.JSONObject
import purchases.LegacyPurchaseClientWrapper
import purchases.ListenerHandler
import purchases.ProductType
import purchases.PurchaseClientWrapper
import purchases.ReflectionUtils
import scheduling.PersistEventTask
import suggestions.ButtonClickTracker
import suggestions.FeatureExtractor
import suggestions.PredictionHistory
import usermeta.SessionMetadata

/**
 * target is the object acted on (scheduler, session metadata, purchase wrapper or JSON), and arg1
 * to arg3 carry that job's inputs. Kind values of 4 and above, and negative ones, all take the
 * else branch.
 */
class BackgroundTask(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) :
    Runnable {
    override fun run() {
        when (kind) {
            // Looks up the backend for the event's context and schedules it
            0 -> {
                // Kind 0: the value read from event.a is the key looked up in backendRegistry. The
                // callback learns the outcome through f: an exception on failure, null on success.
                val event = arg1 as j
                val backendName = event.a
                val callback = arg2 as TransportScheduleCallback
                val input = arg3 as i_2
                val action = target as EventScheduler
                val logger: Logger = EventScheduler.LOGGER
                try {
                    val backend: TransportBackend? = action.backendRegistry.get(backendName)
                    // An unregistered name is reported to the callback as an
                    // IllegalArgumentException rather than thrown, so run() returns normally.
                    if (backend == null) {
                        val message =
                            "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback.f(IllegalArgumentException(message))
                    } else {
                        val result = backend.b(input)
                        // The persist task is handed to action.guard before callback.f(null), so
                        // success is reported only after the task was passed on. If backend.b or
                        // runGuarded throws, the catch below reports that exception instead.
                        action.guard.runGuarded(PersistEventTask(action, event, result))
                        callback.f(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.f(e)
                }
            }

            // Persists user id, custom keys and rollouts state for a session
            1 -> {
                val metadata = target as SessionMetadata
                val sessionId = arg1 as String
                // Kind 1: a null user id skips only the user-data file; custom keys and rollouts
                // state below are still handled.
                val userId = (metadata.userIdRef as AtomicMarkableReference<*>).reference as String?
                var store = metadata.fileStore as g_2
                if (userId != null) {
                    val userId = (metadata.userIdRef as AtomicMarkableReference<*>).reference as String?
                    val userDataFile = store.a.b(sessionId, "user-data")
                    var bufferedWriter: BufferedWriter? = null
                    try {
                        val jsonObject: JSONObject = f()
                        jsonObject.put("userId", userId)
                        val userDataString = jsonObject.toString()
                        val w2 = OutputStreamWriter(
                            FileOutputStream(userDataFile),
                            g_2.b
                        )
                        bufferedWriter = BufferedWriter(w2)
                        bufferedWriter.write(userDataString)
                        bufferedWriter.flush()
                    } catch (e: Exception) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Error serializing user metadata.",
                            e
                        )
                    } finally {
                        // Closing happens in finally, so the stream is released whether or not
                        // writing failed; bufferedWriter is still null if opening the file threw.
                        com.google.firebase.crashlytics.internal.common.g_2.b(
                            bufferedWriter,
                            "Failed to close user metadata file."
                        )
                    }
                }
                // arg2 and arg3 must be non-null here, or !! throws NullPointerException out of
                // run(), because this part has no catch. An empty map skips store.h, and an empty
                // list skips the rollouts file.
                val customEntries = arg2!! as Map<*, *>
                if (!customEntries.isEmpty()) {
                    store.h(sessionId, customEntries, false)
                }
                val rolloutsState = arg3!! as List<*>
                if (!rolloutsState.isEmpty()) {
                    val rolloutsStateFile = store.a.b(sessionId, "rollouts-state")

                    if (rolloutsState.isEmpty()) {
                        g_2.g(
                            rolloutsStateFile,
                            "Rollout state is empty for session: $sessionId"
                        )
                    } else {
                        var bufferedWriter: BufferedWriter? = null
                        try {
                            val persistedRolloutsStateString = g_2.e(rolloutsState)
                            val w2 = OutputStreamWriter(
                                FileOutputStream(rolloutsStateFile),
                                g_2.b
                            )
                            bufferedWriter = BufferedWriter(w2)
                            bufferedWriter.write(persistedRolloutsStateString)
                            bufferedWriter.flush()
                        } catch (e: Exception) {
                            Log.w(
                                "FirebaseCrashlytics",
                                "Error serializing rollouts state.",
                                e
                            )
                            // After a failed write, g_2.f receives the rollouts file before the
                            // writer is closed in finally.
                            g_2.f(rolloutsStateFile)
                        } finally {
                            com.google.firebase.crashlytics.internal.common.g_2.b(
                                bufferedWriter,
                                "Failed to close rollouts state file."
                            )
                        }
                    }
                }
            }

            // Queries the purchase client through a reflective listener proxy
            2 -> {
                // Kind 2: nothing runs while CrashGuard flags PurchaseClientWrapper as crashing.
                // Any Throwable in the query goes to CrashGuard.handle for that class instead of
                // escaping run().
                val wrapper = target as PurchaseClientWrapper
                val completionHandler = arg1 as Runnable
                val productType = arg2 as ProductType
                val skuList = arg3 as ArrayList<*>
                if (CrashGuard.isCrashing(PurchaseClientWrapper::class.java)) return
                try {
                    val listenerClass = wrapper.listenerClass
                    // The result listener is a dynamic proxy implementing listenerClass, created
                    // with that class's own loader. Its calls go to a ListenerHandler built from
                    // the wrapper, the completion handler and 0.
                    val proxy: Any = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf<Class<*>>(listenerClass),
                        ListenerHandler(wrapper, completionHandler, 0)
                    )
                    val params = wrapper.paramsFactory.create(productType, skuList)
                    val clientClass = wrapper.clientClass
                    val method: Method = wrapper.queryMethod
                    // The client stays null when the wrapper itself is flagged as crashing
                    var client: Any? = null
                    if (!CrashGuard.isCrashing(wrapper)) {
                        // Reading wrapper.client can throw. That failure is recorded against the
                        // wrapper instance, and the query still goes ahead with client null.
                        try {
                            client = wrapper.client
                        } catch (th: Throwable) {
                            CrashGuard.handle(th, wrapper)
                        }
                    }

                    ReflectionUtils.invokeMethod(clientClass, method, client, params, proxy)
                } catch (th: Throwable) {
                    CrashGuard.handle(th, PurchaseClientWrapper::class.java)
                }
                return
            }

            3 -> {
                // Kind 3 mirrors kind 2 with two differences. ListenerHandler gets the completion
                // handler wrapped in a one-element array and 1 instead of 0. buildParams may also
                // return null, in which case no query is made and nothing is reported.
                val wrapper = target as LegacyPurchaseClientWrapper
                val completionHandler = arg1 as Runnable
                val productType = arg2 as ProductType
                val skuList = arg3 as ArrayList<*>
                if (CrashGuard.isCrashing(LegacyPurchaseClientWrapper::class.java)) return
                try {
                    val listenerClass = wrapper.listenerClass
                    val proxy: Any = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf<Class<*>>(listenerClass),
                        ListenerHandler(wrapper, arrayOf<Any?>(completionHandler), 1)
                    )
                    val params = wrapper.buildParams(productType, skuList)
                    if (params != null) {
                        val clientClass = wrapper.clientClass
                        val method: Method = wrapper.queryMethod
                        var client: Any? = null
                        if (!CrashGuard.isCrashing(wrapper)) {
                            try {
                                client = wrapper.client
                            } catch (th: Throwable) {
                                CrashGuard.handle(th, wrapper)
                            }
                        }
                        ReflectionUtils.invokeMethod(clientClass, method, client, params, proxy)
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(th, LegacyPurchaseClientWrapper::class.java)
                }
            }

            // Classifies a clicked button's text and records the prediction
            else -> {
                // target holds the JSON passed to denseFeatures, key is where the prediction is
                // stored in PredictionHistory, and holder supplies screenName for the text
                // feature.
                val json = target as JSONObject
                val buttonText = arg1 as String
                val holder = arg2 as ButtonClickTracker
                val key = arg3 as String
                if (CrashGuard.isCrashing(ButtonClickTracker::class.java)) return
                try {
                    // Exceptions from feature extraction and prediction are caught and dropped
                    // here, so only a Throwable that is not an Exception reaches
                    // CrashGuard.handle.
                    try {
                        val locale: String = F_2.n(t_2.a()).lowercase(Locale.getDefault())
                        val denseFeatures = FeatureExtractor.denseFeatures(locale, json)
                        val denseWords3: String =
                            FeatureExtractor.textFeature(buttonText, holder.screenName, locale)
                        // A null denseFeatures ends the job with no prediction and nothing
                        // recorded.
                        if (denseFeatures != null) {
                            val predictions = ModelRunner.predict(
                                2,
                                arrayOf(denseFeatures),
                                arrayOf(denseWords3)
                            )
                            if (predictions != null) {
                                // One feature row and one text were passed, so predictions[0] is
                                // that row's result. Every result is added to PredictionHistory
                                // under key, but only a result other than "other" is also saved
                                // with its text and features.
                                val prediction0 = predictions[0]
                                PredictionHistory.add(key, prediction0)
                                if (prediction0 != "other") {
                                    val set: HashSet<*> = ButtonClickTracker.trackedTexts
                                    FeatureExtractor.savePrediction(
                                        prediction0,
                                        buttonText,
                                        denseFeatures
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(th, ButtonClickTracker::class.java)
                }
                return
            }
        }
    }
}
