/*
 * Tracks deprecated app-event names and per-event deprecated parameter filters, and drops
 * deprecated events from an outgoing event list. loadDeprecatedParams fills both collections from
 * the fetched app settings' restrictive-data JSON, which is keyed by event name, so it has to run
 * before filtering does anything. removeDeprecatedEvents changes the list only while enabled is
 * true. Both methods go through the crash-shield handler: they return at once while it reports the
 * object as crashing, and pass throwables to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.analytics4

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent as ProductInfo
import com.facebook.appevents.eventdeactivation.EventDeactivationManager.DeprecatedParamFilter as DeprecatedParam
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as SafeRunner
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object DeprecatedEventFilter {
    /**
     * Cleared and rebuilt on each load that finds a non-empty restrictive-data setting.
     */
    val deprecatedParams: MutableList<DeprecatedParam> = ArrayList()
    /**
     * Never cleared by loadDeprecatedParams, so names added by earlier loads stay in the set.
     */
    val deprecatedEvents = HashSet<String>()
    var enabled = false
    

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<ProductInfo>) {
        if (SafeRunner.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // An explicit iterator is used because removing from an ArrayList inside a for-each
            // loop throws ConcurrentModificationException.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (th: Throwable) {
            SafeRunner.handleThrowable(th, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Loads are serialized on this object's monitor, but removeDeprecatedEvents takes no lock
     * while it reads deprecatedEvents.
     */
    @Synchronized
    fun loadDeprecatedParams() {
        if (SafeRunner.isObjectCrashing(this)) {
            return
        }
        try {
            // If no settings come back, nothing is changed.
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false /* force refresh */)
                ?: return
            val restrictiveParamJson: String? = settings.restrictiveDataSetting
            // A null or empty setting leaves both collections as they were.
            if (restrictiveParamJson != null && restrictiveParamJson.isNotEmpty()) {
                val restrictiveParamResponse = JSONObject(restrictiveParamJson)
                deprecatedParams.clear()
                val keys: Iterator<String> = restrictiveParamResponse.keys()
                while (keys.hasNext()) {
                    val event: String = keys.next()
                    // getJSONObject throws JSONException when the value is not an object; the
                    // Exception catch swallows it, and deprecatedParams stays partly rebuilt.
                    val restrictiveParams: JSONObject = restrictiveParamResponse.getJSONObject(event)
                    if (restrictiveParams != null) {
                        // Example:
                        // {"buy":{"is_deprecated_event":true},"login":{"deprecated_param":["a","b"]}}
                        // adds "buy" to deprecatedEvents and DeprecatedParam("login", [a, b]) to
                        // deprecatedParams; an event with neither key gets an empty parameter
                        // list.
                        if (restrictiveParams.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(event)
                        } else {
                            val deprecatedParamJsonArray: JSONArray? = restrictiveParams.optJSONArray("deprecated_param")
                            var _deprecatedParams: List<String> = ArrayList<String>()
                            if (deprecatedParamJsonArray != null) {
                                _deprecatedParams = Utility.convertJSONArrayToList(deprecatedParamJsonArray)
                            }
                            deprecatedParams.add(DeprecatedParam(event, _deprecatedParams))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (th: Throwable) {
            SafeRunner.handleThrowable(th, this)
        }
    }
}
