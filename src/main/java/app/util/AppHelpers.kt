/*
 * Groups static helpers in one companion object that serve several separate flows. Vector icons
 * are built on first request from fixed path data and kept in nullable static fields, so later
 * calls return the same object. Composable sheets, timed screens, a navigation host and gap-fill
 * text turn their inputs into per-parameter change bits, skip the body when nothing changed, and
 * store an object built from their own arguments on the scope returned by T(). For a received
 * message, exportDeliveryMetrics calls hasAnalyticsFlag and logToScion, then checks
 * isExportToBigQueryEnabled before building and sending a delivery record.
 */
package app.util

import C0.Q_2
import D5.F_2
import D5.I
import D5.N_2
import E4.h1
import F.v_2
import F1.E_2
import F6.A_2
import H5.S_2
import O2.c_2
import Q.C_2
import Q.U_2
import Q.b0_2
import Q.k_2
import Q.t_2
import app.saver.h_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.W_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.text.font.FontFamily.Resolver
import androidx.compose.ui.unit.Density
import app.ui.components2.w0_2
import com.facebook.n_2
import com.google.android.datatransport.TransportFactory
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.concurrent.j
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.g_2
import com.obletro.core.compose.navigation.Destination
import com.obletro.core.extensions.cleanText
import com.obletro.core.extensions.placeholderSuffix
import f1.i_2
import animatedcontent.f
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import k0.O_2
import k0.u_2
import k4.b_2
import kotlinx.coroutines.flow.SharedFlow
import p7.z_2
import q0.G_2
import q0.d_2
import q0.e_2

/**
 * Shared exercise screens, vector icons and Firebase Messaging helpers.
 */
abstract class AppHelpers : Destination {

    /**
     * Every helper lives here and is exposed with JvmStatic or JvmField, so Java callers reach
     * them as static members of AppHelpers without an instance.
     */
    companion object {
        const val DEFAULT_ZERO = 0
        const val UNUSED_FLAGS = 0
        const val UNUSED_MASK = 0
        const val UNUSED_INDEX = 0

        @JvmField
        var reservedIcon: e_2? = null
        /**
         * Cache for getUpgradeIcon: null until that method first runs, then the icon it built;
         * setting it back to null makes the next call build the icon again.
         */
        @JvmField
        var upgradeIcon: e_2? = null
        @JvmField
        var extraIcon: e_2? = null
        /**
         * Cache for getSettingsIcon, filled on its first call and returned unchanged by every
         * later call.
         */
        @JvmField
        var settingsIcon: e_2? = null
        @JvmField
        var spareIcon: e_2? = null
        /**
         * Cache for getCloseIcon, filled on its first call and returned unchanged by every later
         * call.
         */
        @JvmField
        var closeIcon: e_2? = null
        @JvmField
        var backupIcon: e_2? = null
        /**
         * Cache for getLibraryBooksIcon, filled on its first call and returned unchanged by every
         * later call.
         */
        @JvmField
        var libraryBooksIcon: e_2? = null
        @JvmField
        var additionalIcon: e_2? = null
        /**
         * Cache for getSportsSoccerIcon, filled on its first call and returned unchanged by every
         * later call.
         */
        @JvmField
        var sportsSoccerIcon: e_2? = null

        /**
         * Returns the cached icon when present; otherwise builds it once from fixed path commands
         * and stores it, so only the first call pays for building the path.
         */
        @JvmStatic
        fun getUpgradeIcon(): e_2 {
            val cached = upgradeIcon
            if (cached != null) {
                return cached
            }
            // The path coordinates below all fall between 0 and 24, the same range as the four
            // 24.0f arguments given to d_2; changing any number reshapes the icon.
            val builder = d_2("Filled.Upgrade", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = G_2.a
            val fill = O_2(u_2.b)
            val path = m1.a_2(5)
            path.D(16.0f, 18.0f)
            path.K(2.0f)
            path.y(8.0f)
            path.K(-2.0f)
            path.y(16.0f)
            path.u()
            path.D(11.0f, 7.99f)
            path.J(16.0f)
            path.z(2.0f)
            path.J(7.99f)
            path.z(3.0f)
            path.B(12.0f, 4.0f)
            path.B(8.0f, 7.99f)
            path.y(11.0f)
            path.u()
            // Passes the command list gathered in path.a, together with the fill built from u_2.b,
            // to the builder from which the icon is then produced.
            d_2.a(builder, path.a as ArrayList<*>, 0, fill)
            // also stores the freshly built icon in the cache before returning it, so the next
            // call takes the early return above.
            return builder.b().also { upgradeIcon = it }
        }

        /**
         * Accepts a PKCE code verifier only when it has 43 to 128 characters, all letters, digits,
         * '-', '.', '_' or '~'. Null returns false. Example: a 43-letter string passes, a
         * 42-letter string fails on length, and a 50-character string containing '+' fails the
         * pattern.
         */
        @JvmStatic
        fun isValidCodeVerifier(str: String?): Boolean {
            if (str != null && str.length != 0 && str.length >= 43 && str.length <= 128) {
                // The pattern is compiled on every call; with the ^ and $ anchors and matches(),
                // every character must belong to the set, not just part of the string.
                val pattern = Pattern.compile("^[-._~A-Za-z0-9]+$")
                return pattern.matcher(str).matches()
            }
            return false
        }

        /**
         * Tracks whether the on-screen keyboard currently takes space at the bottom.
         */
        @JvmStatic
        fun rememberKeyboardVisibleState(composer: Composer): MutableState<*> {
            composer.G(-755425040)
            val insetsCache = q0_2.v
            val insetsHolder = androidx.compose.foundation.layout.O_2.e(composer)
            val density = composer.B(n0_2.f) as Density
            // The Boolean handed to Q.d_2.G is true only when insetsHolder.c.e().d is strictly
            // above zero, so a value of zero reads as hidden.
            val state = Q.d_2.G(insetsHolder.c.e().d > 0, composer)
            composer.v()
            return state
        }

        /**
         * Wraps lambdaFunc in Q_2 and returns a new v_2 made from the constant 26, that wrapper
         * and transform; each call creates new objects.
         */
        @JvmStatic
        fun composableLambdaWrapper(lambdaFunc: (Any?, Any?) -> Any?, transform: (Any?) -> Any?): v_2 {
            val wrapped = Q_2(lambdaFunc)
            val defaultValue = h_2.a
            return v_2(26, wrapped, transform)
        }

        /**
         * Exports the delivery metrics of a received message to Big Query when that export is enabled.
         *
         * @param intent the intent to extract delivery metrics from.
         */
        @JvmStatic
        fun exportDeliveryMetrics(intent: Intent?) {
            // Logging of the receive event "_nr" comes first and does not depend on the Big Query
            // setting, so it still runs when the export below is skipped.
            if (hasAnalyticsFlag(intent)) {
                logToScion(intent?.extras, "_nr")
            }

            // Returns without exporting for a null intent, for the direct-boot receive action, or
            // when isExportToBigQueryEnabled is false; that last check runs only when the first
            // two pass.
            val isDirectBoot = intent?.action == "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT"
            if (intent == null || isDirectBoot || !isExportToBigQueryEnabled()) {
                return
            }
            // Without a transport factory nothing can be sent, so the method logs an error and
            // stops before any bundle parsing.
            val transportFactory = FirebaseMessaging.m.get() as TransportFactory?
            if (transportFactory == null) {
                Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
                return
            }
            var delivery: k4.d_2? = null
            if (intent != null) {
                // A missing extras bundle is replaced by Bundle.EMPTY, so every lookup below
                // returns null or its default instead of failing.
                val bundle = intent.extras ?: Bundle.EMPTY
                var priority = 0
                // The TTL may arrive as an Int or a String: "3600" becomes 3600, while "abc" is
                // logged and leaves the TTL at 0; a value of any other type also leaves 0.
                val ttlValue = bundle.get("google.ttl")
                var ttlInt = 0
                if (ttlValue is Int) {
                    ttlInt = ttlValue
                } else if (ttlValue is String) {
                    try {
                        ttlInt = ttlValue.toInt()
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    }
                }
                // When "google.to" is null or empty, a value is fetched through the
                // FirebaseInstallationsApi component and awaited on the calling thread. A failed
                // or interrupted wait is rethrown as RuntimeException, which leaves this method,
                // because the later catch wraps only the send step.
                var instanceId = bundle.getString("google.to")
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        val firebaseApp = J3.h_2.d()
                        val installationsLock = com.google.firebase.installations.d_2.m
                        instanceId = Tasks.await(
                            (firebaseApp.b(FirebaseInstallationsApi::class.java) as com.google.firebase.installations.d_2).b()
                        ) as String?
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val firebaseApp = J3.h_2.d()
                firebaseApp.a()
                val packageName = firebaseApp.a.packageName
                // g_2.k on the same bundle also decides the "display" or "data" label in
                // logToScion, so both paths classify a message the same way.
                val eventType = if (g_2.k(bundle)) {
                    b_2.DISPLAY_NOTIFICATION
                } else {
                    b_2.DATA_MESSAGE
                }

                // "google.delivered_priority" wins when present. Otherwise,
                // "google.priority_reduced" equal to "1" forces normal, and only then is
                // "google.priority" read. "high" maps to 1, "normal" to 2 and anything else to 0.
                var priorityString = bundle.getString("google.delivered_priority")
                val priorityType = if (priorityString == null) {
                    if ("1" == bundle.getString("google.priority_reduced")) {
                        2
                    } else {
                        priorityString = bundle.getString("google.priority")
                        if ("high" == priorityString) {
                            1
                        } else if ("normal" == priorityString) {
                            2
                        } else {
                            0
                        }
                    }
                } else if ("high" == priorityString) {
                    1
                } else {
                    if ("normal" == priorityString) {
                        2
                    } else {
                        0
                    }
                }

                // The mapped type becomes the recorded priority: 2 gives 5, 1 gives 10, and 0
                // leaves 0. Example: no delivered priority, priority_reduced "1" and priority
                // "high" give type 2, so priority 5.
                if (priorityType == 2) {
                    priority = 5
                } else if (priorityType == 1) {
                    priority = 10
                }

                // The message ID comes from "google.message_id", falls back to "message_id", and
                // becomes an empty string when both are missing.
                var messageId = bundle.getString("google.message_id")
                if (messageId == null) {
                    messageId = bundle.getString("message_id")
                }
                val messageIdOrEmpty = messageId ?: ""

                // Only senders of the form "/topics/..." count as a topic: "/topics/news" is kept,
                // while any other "from" value becomes an empty string.
                var topic = bundle.getString("from")
                if (topic != null) {
                    if (!topic.startsWith("/topics/")) {
                        topic = null
                    }
                }
                val topicOrEmpty = topic ?: ""
                val collapseKey = bundle.getString("collapse_key") ?: ""
                val analyticsLabel = bundle.getString("google.c.a.m_l") ?: ""
                val composerLabel = bundle.getString("google.c.a.c_l") ?: ""

                // The first source that parses wins: the message, the sender ID, then the app ID.
                val parsedSenderId: Long = run {
                    // A key that is present but holds no string makes parseLong(null) throw
                    // NumberFormatException. That is logged, and the search falls through to the
                    // configured sender ID.
                    if (bundle.containsKey("google.c.sender.id")) {
                        try {
                            return@run java.lang.Long.parseLong(bundle.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val app = J3.h_2.d()
                    app.a()
                    val options = app.c
                    // Second source: the sender ID from the app's options. A non-numeric value is
                    // logged, and the app ID is tried next.
                    val gcmSenderId = options.e
                    if (gcmSenderId != null) {
                        try {
                            return@run gcmSenderId.toLong()
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    app.a()
                    val applicationId = options.b
                    // Third source: an app ID starting with "1:" yields its second colon-separated
                    // field, so "1:1234:android:abc" gives 1234. Any other app ID is parsed whole,
                    // and every parse failure or empty field ends at 0.
                    if (!applicationId.startsWith("1:")) {
                        try {
                            applicationId.toLong()
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                            0L
                        }
                    } else {
                        val split = applicationId.split(":")
                        if (split.size >= 2) {
                            val projectNumber = split[1]
                            if (!projectNumber.isEmpty()) {
                                try {
                                    projectNumber.toLong()
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                                    0L
                                }
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                    }
                }
                // Negative numbers, which the parses above can return, are clamped to 0, so the
                // record never carries a negative sender.
                val senderId = if (parsedSenderId > 0L) parsedSenderId else 0L

                // Argument order matters here: sender, message ID, instance ID, event type,
                // package name, collapse key, priority, TTL, topic, analytics label and composer
                // label.
                delivery = k4.d_2(senderId, messageIdOrEmpty, instanceId, eventType, packageName, collapseKey, priority, ttlInt, topicOrEmpty, analyticsLabel, composerLabel)
            }
            if (delivery != null) {
                try {
                    // When the intent has no "google.product_id" extra, the fixed default given
                    // here is used.
                    val productIdInt: Int = intent.getIntExtra("google.product_id", 111881503)
                    val productId = O2.b_2(productIdInt)
                    // The transport is obtained on every call under "FCM_CLIENT_EVENT_LOGGING"
                    // with the "proto" encoding. A RuntimeException from obtaining it or from
                    // sending is caught below and only logged.
                    val transport = transportFactory.a("FCM_CLIENT_EVENT_LOGGING", c_2("proto"), j(8))
                    transport.a(O2.a_2(k4.e_2(delivery), O2.d_2.DEFAULT, productId), C2.e_2(28))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }

        @JvmStatic
        fun logToScion(bundle: Bundle?, event: String?) {
            // Probing J3.h_2.d() first lets the method stop with an error log when it throws
            // IllegalStateException, before any bundle is read.
            try {
                J3.h_2.d()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // A null bundle is treated as an empty one, so each optional field below is simply
            // left out of the payload.
            val source = bundle ?: Bundle()
            val scionPayload = Bundle()
            // The campaign ID and composer label are copied whenever the key holds a string, even
            // an empty one. The label and channel below are copied only when non-empty.
            val campaignId = source.getString("google.c.a.c_id")
            if (campaignId != null) {
                scionPayload.putString("_nmid", campaignId)
            }
            val composerLabel = source.getString("google.c.a.c_l")
            if (composerLabel != null) {
                scionPayload.putString("_nmn", composerLabel)
            }
            val label = source.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) {
                scionPayload.putString("label", label)
            }
            val channel = source.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(channel)) {
                scionPayload.putString("message_channel", channel)
            }
            // The topic follows the same "/topics/" rule as exportDeliveryMetrics; any other
            // sender leaves "_nt" out.
            var topic = source.getString("from")
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }
            // Timestamps are stored as Int. A value that does not fit, such as "9999999999", or
            // that is not numeric is logged, and "_nmt" is omitted rather than failing the event.
            val timestamp = source.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    scionPayload.putInt("_nmt", timestamp.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            // The device-time value is read only when its key exists, then follows the same Int
            // parsing and error handling as the timestamp.
            val deviceTime = if (source.containsKey("google.c.a.udt")) {
                source.getString("google.c.a.udt")
            } else {
                null
            }
            if (deviceTime != null) {
                try {
                    scionPayload.putInt("_ndt", deviceTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageType = if (g_2.k(source)) "display" else "data"
            // Only the "_nr" and "_nf" events carry the display/data classification in "_nmc";
            // other event names leave it out.
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", messageType)
            }
            // Level 3 is Log.DEBUG, so the payload is printed only when debug logging is enabled
            // for the "FirebaseMessaging" tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + scionPayload)
            }
            // When the component lookup yields null, the event is dropped with a warning.
            // Otherwise the connector receives the origin "fcm", the event name and the payload.
            val analyticsConnector = J3.h_2.d().b(AnalyticsConnector::class.java) as AnalyticsConnector?
            if (analyticsConnector != null) {
                analyticsConnector.c("fcm", event, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /**
         * Keeps a state that a disposable effect refreshes from the current context and density.
         */
        @JvmStatic
        fun rememberLayoutMetricsState(composer: Composer): MutableState<*> {
            composer.G(-1786200241)
            val context = composer.B(LocalContext) as Context
            val density = composer.B(n0_2.f) as Density
            composer.G(-851702907)
            // The first pass finds k_2.a from g(), so a state starting from U0.d_2(0) is created
            // and passed to w(). Later passes get that same object back and reuse it.
            var remembered = composer.g()
            val empty = k_2.a
            if (remembered == empty) {
                remembered = Q.d_2.F(U0.d_2(0), U_2.e)
                composer.w(remembered)
            }
            val state = remembered as MutableState<*>
            composer.v()
            val unit = z_2.a
            composer.G(-851700373)
            // Using `or` rather than `||` calls both l(context) and F(density) on every pass, even
            // when the first already reports true. The effect object is rebuilt when either
            // reports true, or on the first pass.
            val inputsChanged = composer.l(context) or composer.F(density)
            var effect = composer.g()
            if (inputsChanged || effect == empty) {
                effect = h1(context, state, density, 9)
                composer.w(effect)
            }
            val effectFunction = effect as (Any?) -> Any?
            composer.v()
            C_2.b(unit, effectFunction, composer)
            // Closes the outermost group; the three G calls in this method are each matched by one
            // v call, in nesting order.
            composer.v()
            return state
        }

        @JvmStatic
        fun hasAnalyticsFlag(intent: Intent?): Boolean {
            val bundle = intent?.extras
            // Returns true only when the intent has extras, is not the direct-boot receive action,
            // and "google.c.a.e" is exactly "1". A value such as "true", or a missing key, gives
            // false.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && bundle != null) {
                val string = bundle.getString("google.c.a.e")
                return "1" == string
            }
            return false
        }

        @JvmStatic
        fun unpackIntSize(packedValue: Long): Long {
            val high = (packedValue shr 32).toInt()
            // Masking keeps only the low half, and toInt restores its sign, so a low half of
            // 0xFFFFFFFF comes back as -1.
            val low = (packedValue and 0xffffffffL).toInt()
            return f5.d_2.g(high, low)
        }

        @JvmStatic
        fun FirstCorrectedExerciseSheet(
            state: S_2,
            action: (Any?) -> Unit,
            onClosesCorrectedExercise: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(860475153)
            // Each parameter gets a slot in dirty: state 4 or 2, action 32 or 16, and the close
            // callback 256 or 128. The higher value is used when l() reports that parameter as
            // changed, and the caller's changed bits are merged in.
            val dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(action)) 32 else 16) or
                (if (restartComposer.l(onClosesCorrectedExercise)) 256 else 128)
            // Mask 0x93 keeps bits 0, 1, 4 and 7. The result equals 146 (2 + 16 + 128) only when
            // l() reported all three parameters unchanged and bit 0 of changed is clear; then, if
            // y() holds, e() runs instead of the body.
            if ((dirty and 0x93) == 146 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val scrollState = f.f(restartComposer)
                val remembered = restartComposer.g()
                // When g() returns k_2.a, a new t_2 is built from C_2.f; otherwise the one from an
                // earlier pass is reused. Its field a is the coroutine scope handed to I.
                val coroutineScope = ((if (remembered == k_2.a) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                // ((dirty shr 3) and 0x70) moves the close callback's bits 7 to 9 down to bits 4
                // to 6, matching its place as second argument of D5.k_2.a; for example, 256
                // becomes 32. 0x180 sets fixed bits for the third argument.
                D5.k_2.a(
                    scrollState, onClosesCorrectedExercise,
                    Y.f.b(286657988, I(localDependency, state, coroutineScope, scrollState, action, 0), restartComposer),
                    restartComposer, ((dirty shr 3) and 0x70) or 0x180
                )
            }
            // The object assigned to d is built from the same three arguments and the caller's
            // original changed value, not from dirty.
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                updateScope.d = F_2(state, action, onClosesCorrectedExercise, changed, 1)
            }
        }

        @JvmStatic
        fun SecondCorrectedExerciseSheet(
            state: S_2,
            action: (Any?) -> Unit,
            onClosesCorrectedExercise: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(68995717)
            val dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(action)) 32 else 16) or
                (if (restartComposer.l(onClosesCorrectedExercise)) 256 else 128)
            if ((dirty and 0x93) == 146 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val scrollState = f.f(restartComposer)
                val remembered = restartComposer.g()
                val coroutineScope = ((if (remembered == k_2.a) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                D5.k_2.a(
                    scrollState, onClosesCorrectedExercise,
                    Y.f.b(-1613485960, I(localDependency, state, coroutineScope, scrollState, action, 1), restartComposer),
                    restartComposer, ((dirty shr 3) and 0x70) or 0x180
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                updateScope.d = F_2(state, action, onClosesCorrectedExercise, changed, 3)
            }
        }

        @JvmStatic
        fun ThirdCorrectedExerciseSheet(
            state: S_2,
            action: (Any?) -> Unit,
            onClosesCorrectedExercise: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(-34989931)
            val dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(action)) 32 else 16) or
                (if (restartComposer.l(onClosesCorrectedExercise)) 256 else 128)
            if ((dirty and 0x93) == 146 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val scrollState = f.f(restartComposer)
                val remembered = restartComposer.g()
                val coroutineScope = ((if (remembered == k_2.a) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                D5.k_2.a(
                    scrollState, onClosesCorrectedExercise,
                    Y.f.b(1532509570, I(localDependency, state, coroutineScope, scrollState, action, 2), restartComposer),
                    restartComposer, ((dirty shr 3) and 0x70) or 0x180
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                updateScope.d = F_2(state, action, onClosesCorrectedExercise, changed, 0)
            }
        }

        @JvmStatic
        fun FourthCorrectedExerciseSheet(
            state: S_2,
            action: (Any?) -> Unit,
            onClosesCorrectedExercise: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(887878004)
            val dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(action)) 32 else 16) or
                (if (restartComposer.l(onClosesCorrectedExercise)) 256 else 128)
            if ((dirty and 0x93) == 146 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val scrollState = f.f(restartComposer)
                val remembered = restartComposer.g()
                val coroutineScope = ((if (remembered == k_2.a) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                D5.k_2.a(
                    scrollState, onClosesCorrectedExercise,
                    Y.f.b(314060839, I(localDependency, state, coroutineScope, scrollState, action, 3), restartComposer),
                    restartComposer, ((dirty shr 3) and 0x70) or 0x180
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                updateScope.d = F_2(state, action, onClosesCorrectedExercise, changed, 2)
            }
        }

        /**
         * Builds a navigation host for the controller read from Z4.b_2.a, with the string
         * "grammar_root" and a graph builder from A6.l_2. Only modifier takes part in the change
         * check.
         */
        @JvmStatic
        fun GrammarNavHost(modifier: Modifier, composer: Composer, changed: Int) {
            val restartComposer = composer.t(-306507466)
            val dirty = (if (restartComposer.F(modifier)) 4 else 2) or changed
            // Mask 3 equals 2 when F(modifier) reported no change and bit 0 of changed is clear;
            // y() must also hold before e() replaces the body.
            if ((dirty and 3) == 2 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val navController = restartComposer.B(Z4.b_2.a) as E_2
                restartComposer.G(855446464)
                val controllerChanged = restartComposer.l(navController)
                var remembered = restartComposer.g()
                // The graph builder is rebuilt when l(navController) reports a change, or on the
                // first pass; otherwise the one from g() is reused. R(false) closes the group
                // opened by G.
                if (controllerChanged || remembered == k_2.a) {
                    remembered = A6.l_2(navController, 8)
                    restartComposer.w(remembered)
                }
                val graphBuilder = remembered as (Any?) -> Unit
                restartComposer.R(false)
                // ((dirty shl 6) and 0x380) moves modifier's bits from the first slot to bits 7 to
                // 9, matching modifier's place as third argument; for example, dirty 4 becomes
                // 256. 0x6000 adds fixed bits for another slot.
                t2.s_2.f(
                    navController, "grammar_root", modifier, null, "NavHost", null, null, null, null, graphBuilder, restartComposer,
                    ((dirty shl 6) and 0x380) or 0x6000, 0, 1000
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                // The stored N4.b_2 object keeps the modifier and the caller's original changed
                // value.
                updateScope.d = N4.b_2(modifier, changed, 2)
            }
        }

        /**
         * Inverse of the split in unpackIntSize: high goes to the upper 32 bits, low to the lower.
         * Masking low first stops a negative low from filling the upper bits: packIntPair(1, -1)
         * is 0x1FFFFFFFF, whereas without the mask the sign extension would make the result -1.
         */
        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long =
            (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

        /**
         * The four TimedExerciseScreen functions share this body. They differ only in their keys,
         * the number given to A6.o_2, the index given to N_2 and the index given to D5.G_2.
         */
        @JvmStatic
        fun FirstTimedExerciseScreen(
            state: S_2,
            timerSeconds: androidx.lifecycle.C_2,
            audioPlayerEffect: SharedFlow<*>,
            action: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(1704735255)
            // state and timerSeconds always get slots (4/2 and 32/16). The audio flow and action
            // get theirs (256/128 and 2048/1024) only when the caller's changed leaves those bit
            // ranges at zero; otherwise the caller's bits stand as given.
            var dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(timerSeconds)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.l(audioPlayerEffect)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (restartComposer.l(action)) 2048 else 1024) else dirty
            // 0x493 keeps bits 0, 1, 4, 7 and 10. The result equals 1170 (2 + 16 + 128 + 1024)
            // when all four inputs count as unchanged and bit 0 is clear.
            if ((dirtyAll and 0x493) == 1170 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val scrollState = f.f(restartComposer)
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val remembered = restartComposer.g()
                val empty = k_2.a
                val coroutineScope = ((if (remembered == empty) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                restartComposer.G(1177067698)
                // actionChanged is true only when bits 10 to 12 hold exactly 2048, the value set
                // when l(action) reports a change; any other pattern counts as unchanged.
                val actionChanged = (dirtyAll and 0x1c00) == 2048
                var rememberedCallback = restartComposer.g()
                // The callback from A6.o_2(6, action) is rebuilt on that change or on the first
                // pass; otherwise the one from g() is reused. R(false) then closes the group.
                if (actionChanged || rememberedCallback == empty) {
                    rememberedCallback = A6.o_2(6, action)
                    restartComposer.w(rememberedCallback)
                }
                val wrappedAction = rememberedCallback as () -> Unit
                restartComposer.R(false)
                // (dirtyAll and 0xe) forwards only state's bits 1 to 3, matching state's place as
                // first argument of J3.b_2.a; 0x180 adds fixed bits for the third argument.
                J3.b_2.a(
                    state, wrappedAction,
                    Y.f.b(1304235650, N_2(state, timerSeconds, scrollState, action, localDependency, coroutineScope, audioPlayerEffect, 0), restartComposer),
                    restartComposer, (dirtyAll and 0xe) or 0x180
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                // As with the sheets, the stored D5.G_2 object receives the caller's changed
                // value, not dirtyAll.
                updateScope.d = D5.G_2(state, timerSeconds, audioPlayerEffect, action, changed, 2)
            }
        }

        /**
         * Same flow as FirstTimedExerciseScreen, with A6.o_2 number 4, index 1 for N_2 and 0 for
         * D5.G_2.
         */
        @JvmStatic
        fun SecondTimedExerciseScreen(
            state: S_2,
            timerSeconds: androidx.lifecycle.C_2,
            audioPlayerEffect: SharedFlow<*>,
            action: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(64240291)
            var dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(timerSeconds)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.l(audioPlayerEffect)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (restartComposer.l(action)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val scrollState = f.f(restartComposer)
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val remembered = restartComposer.g()
                val empty = k_2.a
                val coroutineScope = ((if (remembered == empty) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                restartComposer.G(-1273682554)
                val actionChanged = (dirtyAll and 0x1c00) == 2048
                var rememberedCallback = restartComposer.g()
                if (actionChanged || rememberedCallback == empty) {
                    rememberedCallback = A6.o_2(4, action)
                    restartComposer.w(rememberedCallback)
                }
                val wrappedAction = rememberedCallback as () -> Unit
                restartComposer.R(false)
                J3.b_2.a(
                    state, wrappedAction,
                    Y.f.b(1731176526, N_2(state, timerSeconds, scrollState, action, localDependency, coroutineScope, audioPlayerEffect, 1), restartComposer),
                    restartComposer, (dirtyAll and 0xe) or 0x180
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                updateScope.d = D5.G_2(state, timerSeconds, audioPlayerEffect, action, changed, 0)
            }
        }

        /**
         * Same flow as FirstTimedExerciseScreen, with A6.o_2 number 7, index 2 for N_2 and 3 for
         * D5.G_2.
         */
        @JvmStatic
        fun ThirdTimedExerciseScreen(
            state: S_2,
            timerSeconds: androidx.lifecycle.C_2,
            audioPlayerEffect: SharedFlow<*>,
            action: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(1566854776)
            var dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(timerSeconds)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.l(audioPlayerEffect)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (restartComposer.l(action)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val scrollState = f.f(restartComposer)
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val remembered = restartComposer.g()
                val empty = k_2.a
                val coroutineScope = ((if (remembered == empty) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                restartComposer.G(-1698419727)
                val actionChanged = (dirtyAll and 0x1c00) == 2048
                var rememberedCallback = restartComposer.g()
                if (actionChanged || rememberedCallback == empty) {
                    rememberedCallback = A6.o_2(7, action)
                    restartComposer.w(rememberedCallback)
                }
                val wrappedAction = rememberedCallback as () -> Unit
                restartComposer.R(false)
                J3.b_2.a(
                    state, wrappedAction,
                    Y.f.b(-1532301661, N_2(state, timerSeconds, scrollState, action, localDependency, coroutineScope, audioPlayerEffect, 2), restartComposer),
                    restartComposer, (dirtyAll and 0xe) or 0x180
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                updateScope.d = D5.G_2(state, timerSeconds, audioPlayerEffect, action, changed, 3)
            }
        }

        /**
         * Same flow as FirstTimedExerciseScreen, with A6.o_2 number 5, index 3 for N_2 and 1 for
         * D5.G_2.
         */
        @JvmStatic
        fun FourthTimedExerciseScreen(
            state: S_2,
            timerSeconds: androidx.lifecycle.C_2,
            audioPlayerEffect: SharedFlow<*>,
            action: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.t(-60570668)
            var dirty = (if (restartComposer.l(state)) 4 else 2) or changed or (if (restartComposer.l(timerSeconds)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.l(audioPlayerEffect)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (restartComposer.l(action)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && restartComposer.y()) {
                restartComposer.e()
            } else {
                val scrollState = f.f(restartComposer)
                val localDependency = restartComposer.B(Z4.d_2.c) as l5.d_2
                val remembered = restartComposer.g()
                val empty = k_2.a
                val coroutineScope = ((if (remembered == empty) androidx.compose.foundation.text.selection.h_2.i(C_2.f(restartComposer), restartComposer) else remembered) as t_2).a
                val primaryColor = (restartComposer.B(W_2.a) as androidx.compose.material3.U_2).p
                i_2.l(u_2(primaryColor), null, restartComposer, 0, 2)
                restartComposer.G(1468866165)
                val actionChanged = (dirtyAll and 0x1c00) == 2048
                var rememberedCallback = restartComposer.g()
                if (actionChanged || rememberedCallback == empty) {
                    rememberedCallback = A6.o_2(5, action)
                    restartComposer.w(rememberedCallback)
                }
                val wrappedAction = rememberedCallback as () -> Unit
                restartComposer.R(false)
                J3.b_2.a(
                    state, wrappedAction,
                    Y.f.b(-461070273, N_2(state, timerSeconds, scrollState, action, localDependency, coroutineScope, audioPlayerEffect, 3), restartComposer),
                    restartComposer, (dirtyAll and 0xe) or 0x180
                )
            }
            val updateScope = restartComposer.T()
            if (updateScope != null) {
                updateScope.d = D5.G_2(state, timerSeconds, audioPlayerEffect, action, changed, 1)
            }
        }

        /**
         * Draws the background and border of [shape], reusing [cachedOutline] while size and layout direction are unchanged.
         */
        @JvmStatic
        fun drawBackgroundAndBorder(
            scope: ContentDrawScope,
            shape: Shape,
            color: Long,
            border: L2.e_2,
            borderWidth: Float,
            cachedOutline: k0.G_2?,
            cachedLayoutDirection: U0.j,
            cachedSize: j0.f?
        ): k0.G_2? {
            val rectangleShape = k0.I.a
            var outline: k0.G_2? = null
            // A rectangle is drawn straight from the scope's bounds and the method returns null,
            // so a caller that stores the result drops any cached outline.
            if (shape == rectangleShape) {
                DrawScope.Z0(scope, color, 0L, 0L, 0.0f, 126)
                DrawScope.n1(scope, border.b(borderWidth, scope.b()), 0L, 0L, border.a(borderWidth), null, 118)
            } else {
                val size = scope.b()
                // The cached outline is reused only when a size was cached, the current size
                // equals cachedSize.a and the layout direction matches. A null cachedOutline on a
                // match still leads to a fresh shape.j call.
                if (cachedSize != null && size == cachedSize.a && scope.layoutDirection == cachedLayoutDirection) {
                    outline = cachedOutline
                }
                if (outline == null) {
                    outline = shape.j(scope.b(), scope.layoutDirection, scope)
                }
                k0.I.o(scope, outline, color)
                k0.I.n(scope, outline, border.b(borderWidth, scope.b()), border.a(borderWidth))
            }
            // cachedSize and cachedLayoutDirection are never updated here; the caller has to store
            // them with the returned outline for the reuse check to succeed next time.
            return outline
        }

        /**
         * Copies until read returns -1, through an 8 KiB buffer. Neither stream is closed or
         * flushed, so both stay with the caller. A read of 0 bytes writes nothing and the loop
         * continues, and an IOException from either side propagates.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }

        /**
         * Creates a handler whose messages are asynchronous.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the helper a_2.a is used. Below that, the non-public three-argument
            // Handler constructor is called by reflection, with async set to true.
            if (Build.VERSION.SDK_INT >= 28) {
                return androidx.core.content.a_2.a(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: IllegalAccessException) {
                // When that constructor cannot be found, reached or instantiated, a plain
                // Handler(looper) is returned, whose messages are not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: a RuntimeException or
                // Error is rethrown as it is, and anything else is wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Returns false when the app is not initialized. Otherwise an explicit
         * "export_to_big_query" preference wins, then the manifest meta-data flag, and finally
         * false.
         */
        @JvmStatic
        fun isExportToBigQueryEnabled(): Boolean {
            try {
                J3.h_2.d()
            } catch (e: IllegalStateException) {
                Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query")
                return false
            }
            val firebaseApp = J3.h_2.d()
            firebaseApp.a()
            val context: Context = firebaseApp.a
            val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            // contains is checked before getBoolean, so a stored false still overrides a true in
            // the manifest.
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }
            // A NameNotFoundException from the package lookup is swallowed, and the method ends in
            // false.
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null) {
                        val bundle = applicationInfo.metaData
                        if (bundle != null && bundle.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

        /**
         * Returns a text layout cache for the given inputs, reusing [cached] or the last created one when they match.
         */
        @JvmStatic
        fun obtainTextLayoutCache(
            cached: G.b_2?,
            layoutDirection: U0.j,
            style: androidx.compose.ui.text.I,
            density: Density,
            resolver: Resolver
        ): G.b_2 {
            // A match needs equal layout direction and style, the same density value and the very
            // same resolver instance (===). fontScale is not compared; it only enters when a new
            // entry is built.
            if (cached != null && layoutDirection == cached.a && style == cached.b && density.density == cached.c.a && resolver === cached.d) {
                return cached
            }
            // G.b_2.h is a single static slot shared by every caller, so a hit there serves
            // callers whose own cached value differs.
            val last = G.b_2.h
            if (last != null && layoutDirection == last.a && style == last.b && density.density == last.c.a && resolver === last.d) {
                return last
            }
            val resolvedStyle = C7.a_2.p(style, layoutDirection)
            val densityValue = density.density
            val fontScale = density.M()
            val resolvedDensity = U0.b_2(densityValue, fontScale)
            // Each new entry overwrites that static slot, so alternating between two different
            // inputs rebuilds on every call unless callers keep their own cached value.
            return G.b_2(layoutDirection, resolvedStyle, resolvedDensity, resolver).also { G.b_2.h = it }
        }

        /**
         * Builds the PKCE S256 challenge: the SHA-256 digest of the verifier's bytes, in URL-safe
         * Base64 without padding. The 32-byte digest always encodes to 43 characters. An invalid
         * verifier throws n_2 before hashing, and any exception while hashing or encoding is
         * wrapped in n_2.
         */
        @JvmStatic
        @Throws(n_2::class)
        fun createCodeChallenge(codeVerifier: String): String {
            if (!isValidCodeVerifier(codeVerifier)) {
                throw n_2("Invalid Code Verifier.")
            }
            try {
                val bytes = codeVerifier.toByteArray(kotlin.text.a_2.b)
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(bytes, 0, bytes.size)
                // 11 = URL_SAFE | NO_PADDING | NO_WRAP
                return Base64.encodeToString(digest.digest(), 11)
            } catch (e: Exception) {
                throw n_2(e)
            }
        }

        /**
         * Same lazy caching as getUpgradeIcon, stored in closeIcon; the path values stay within
         * the 24-unit range given to d_2.
         */
        @JvmStatic
        fun getCloseIcon(): e_2 {
            val cached = closeIcon
            if (cached != null) {
                return cached
            }
            val builder = d_2("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = G_2.a
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(18.3f, 5.71f)
            path.w(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.B(12.0f, 10.59f)
            path.B(7.11f, 5.7f)
            path.w(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.w(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.B(10.59f, 12.0f)
            path.B(5.7f, 16.89f)
            path.w(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.w(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.B(12.0f, 13.41f)
            path.C(4.89f, 4.89f)
            path.w(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.w(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.B(13.41f, 12.0f)
            path.C(4.89f, -4.89f)
            path.w(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
            path.u()
            d_2.a(builder, path.a as ArrayList<*>, 0, fill)
            return builder.b().also { closeIcon = it }
        }

        /**
         * Lays out [text] word by word, turning numbered gaps into tappable completables.
         */
        @JvmStatic
        fun renderTextWithCompletables(
            text: String?,
            targetWord: Long,
            completablesMap: Map<String, *>,
            correctionsMap: Map<String, *>?,
            fontSizeIncrement: MutableState<*>,
            showAnswers: Boolean,
            isListening: Boolean,
            onCompletableTapped: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.G(-1609017597)
            val baseFontSize = U0.l_2.c((composer.B(h3_2.a) as g3_2).k.a.b)
            val fontSize = androidx.privacysandbox.ads.adservices.java.internal.a_2.h(
                fontSizeIncrement.value as Number, baseFontSize, 4294967296L
            )
            val emitted = ArrayList<Any?>()
            val words: List<String>? = if (text != null) {
                // Newlines are doubled before cleanText runs, and the result is split on single
                // spaces. The "\n" and "\n\n" checks below compare these raw words, while the
                // marker and gap checks use the word after a second cleanText.
                text.replace("\n", "\n\n").cleanText().split(" ")
            } else {
                null
            }
            composer.G(-2130853080)
            if (words != null) {
                // afterMarker records that the previous word was the marker "(index)", and index
                // is the number of the next gap, starting at 1.
                var afterMarker = false
                var index = 1
                for (word in words) {
                    val cleaned = word.cleanText()
                    val suffix = cleaned.placeholderSuffix()
                    // A word containing "(index)" for the current index is consumed as a marker
                    // and emits nothing. Markers must appear in ascending order: with index at 1,
                    // a word "(2)" is not treated as a marker.
                    if (cleaned.contains("(" + index + ")", false)) {
                        composer.G(2125423288)
                        composer.v()
                        afterMarker = true
                    } else {
                        val unit = z_2.a
                        var placeholder = ".........."
                        // && binds tighter than ||, so a word becomes a gap when it is the ten-dot
                        // placeholder right after a marker, or whenever placeholderSuffix returns
                        // non-null. Example: "Je (1) .......... ici" gives plain "Je", marker
                        // "(1)", a gap filled from completablesMap["1"], then plain "ici", when
                        // cleanText leaves these words unchanged and placeholderSuffix returns
                        // null for them.
                        if (afterMarker && cleaned == ".........." || suffix != null) {
                            composer.G(2125626152)
                            // The gap shows the map's entry for the current index, or the dots
                            // when there is none. The correction comes from correctionsMap under
                            // the same key, and a null map means no correction.
                            val filled = completablesMap[index.toString()] as String?
                            if (filled != null) {
                                placeholder = filled
                            }
                            val valueState: b0_2 = Q.d_2.F(placeholder, U_2.e)
                            val correction = if (correctionsMap != null) correctionsMap[index.toString()] as String? else null
                            composer.G(622774942)
                            val tapChanged = composer.F(onCompletableTapped)
                            var rememberedTap = composer.g()
                            // The tap handler A_2(20, onCompletableTapped) is rebuilt when F
                            // reports the callback as changed, or on the first pass.
                            if (tapChanged || rememberedTap == k_2.a) {
                                rememberedTap = A_2(20, onCompletableTapped)
                                composer.w(rememberedTap)
                            }
                            val onTap = rememberedTap as (Any?) -> Unit
                            composer.v()
                            android.support.v4.media.session.a_2.b(
                                emitted, valueState, fontSize, showAnswers, index, targetWord, isListening, correction, onTap, composer,
                                (changed shr 6) and 0x1c00
                            )
                            composer.G(622779414)
                            // A non-null suffix is shown right after the gap and is followed by a
                            // space. Then index moves to the next gap and afterMarker resets.
                            if (suffix != null) {
                                w0_2.d(null, suffix, fontSize, composer, 0, 1)
                                emitted.add(unit)
                            }
                            composer.v()
                            w0_2.d(null, " ", fontSize, composer, 48, 1)
                            emitted.add(unit)
                            index++
                            composer.v()
                            afterMarker = false
                        } else {
                            composer.G(2126945605)
                            val isLineBreak = word == "\n"
                            val emptyModifier = androidx.compose.ui.j.a
                            // A lone "\n" word becomes a full-width spacer. A "\n\n" word becomes
                            // a full-width spacer with an extra 36.0f passed through W_2.u.
                            if (isLineBreak) {
                                composer.G(2126985688)
                                androidx.compose.foundation.layout.W_2.c(composer, k0_2.b(emptyModifier, 1.0f))
                                emitted.add(unit)
                                composer.v()
                            } else if (word == "\n\n") {
                                composer.G(2127123328)
                                androidx.compose.foundation.layout.W_2.c(
                                    composer,
                                    androidx.compose.foundation.layout.W_2.u(k0_2.b(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 36.0f, 7)
                                )
                                emitted.add(unit)
                                composer.v()
                            } else {
                                // Any other word is shown in its cleaned form, followed by a
                                // space.
                                composer.G(2127296091)
                                w0_2.d(null, cleaned, fontSize, composer, 0, 1)
                                emitted.add(unit)
                                w0_2.d(null, " ", fontSize, composer, 48, 1)
                                emitted.add(unit)
                                composer.v()
                            }
                            composer.v()
                        }
                    }
                }
            }
            // Each G call in this method is matched by a v call on every path; a new branch needs
            // its own matching v to keep that pairing.
            composer.v()
            composer.v()
        }

        /**
         * Same lazy caching as getUpgradeIcon, stored in libraryBooksIcon; the four closed
         * sub-paths together form one filled icon.
         */
        @JvmStatic
        fun getLibraryBooksIcon(): e_2 {
            val cached = libraryBooksIcon
            if (cached != null) {
                return cached
            }
            val builder = d_2("Rounded.LibraryBooks", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = G_2.a
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(3.0f, 6.0f)
            path.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.K(13.0f)
            path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.z(13.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.H(-0.45f, -1.0f, -1.0f, -1.0f)
            path.B(5.0f, 20.0f)
            path.w(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.B(4.0f, 7.0f)
            path.w(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            J.a_2.v(path, 20.0f, 2.0f, 8.0f, 2.0f)
            path.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.K(12.0f)
            path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.z(12.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.B(22.0f, 4.0f)
            path.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.u()
            path.D(18.0f, 11.0f)
            path.z(-8.0f)
            path.w(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.H(0.45f, -1.0f, 1.0f, -1.0f)
            path.z(8.0f)
            path.w(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.H(-0.45f, 1.0f, -1.0f, 1.0f)
            path.u()
            path.D(14.0f, 15.0f)
            path.z(-4.0f)
            path.w(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.H(0.45f, -1.0f, 1.0f, -1.0f)
            path.z(4.0f)
            path.w(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.H(-0.45f, 1.0f, -1.0f, 1.0f)
            path.u()
            path.D(18.0f, 7.0f)
            path.z(-8.0f)
            path.w(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.H(0.45f, -1.0f, 1.0f, -1.0f)
            path.z(8.0f)
            path.w(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.H(-0.45f, 1.0f, -1.0f, 1.0f)
            path.u()
            d_2.a(builder, path.a as ArrayList<*>, 0, fill)
            return builder.b().also { libraryBooksIcon = it }
        }

        /**
         * Same lazy caching as getUpgradeIcon, stored in settingsIcon; the four sub-paths are
         * added under one fill.
         */
        @JvmStatic
        fun getSettingsIcon(): e_2 {
            val cached = settingsIcon
            if (cached != null) {
                return cached
            }
            val builder = d_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = G_2.a
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(19.43f, 12.98f)
            path.w(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f)
            path.w(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f)
            path.C(2.11f, -1.65f)
            path.w(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f)
            path.C(-2.0f, -3.46f)
            path.w(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f)
            path.w(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f)
            path.C(-2.49f, 1.0f)
            path.w(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f)
            path.C(-0.38f, -2.65f)
            path.v(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f)
            path.z(-4.0f)
            path.w(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f)
            path.C(-0.38f, 2.65f)
            path.w(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f)
            path.C(-2.49f, -1.0f)
            path.w(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f)
            path.w(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f)
            path.C(-2.0f, 3.46f)
            path.w(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f)
            path.C(2.11f, 1.65f)
            path.w(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f)
            path.w(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f)
            path.C(-2.11f, 1.65f)
            path.w(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f)
            path.C(2.0f, 3.46f)
            path.w(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f)
            path.w(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f)
            path.C(2.49f, -1.0f)
            path.w(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f)
            path.C(0.38f, 2.65f)
            path.w(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f)
            path.z(4.0f)
            path.w(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f)
            path.C(0.38f, -2.65f)
            path.w(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f)
            path.C(2.49f, 1.0f)
            path.w(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f)
            path.w(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f)
            path.C(2.0f, -3.46f)
            path.w(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f)
            path.C(-2.11f, -1.65f)
            path.u()
            path.D(17.45f, 11.27f)
            path.w(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f)
            path.w(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f)
            path.C(-0.14f, 1.13f)
            path.C(0.89f, 0.7f)
            path.C(1.08f, 0.84f)
            path.C(-0.7f, 1.21f)
            path.C(-1.27f, -0.51f)
            path.C(-1.04f, -0.42f)
            path.C(-0.9f, 0.68f)
            path.w(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f)
            path.C(-1.06f, 0.43f)
            path.C(-0.16f, 1.13f)
            path.C(-0.2f, 1.35f)
            path.z(-1.4f)
            path.C(-0.19f, -1.35f)
            path.C(-0.16f, -1.13f)
            path.C(-1.06f, -0.43f)
            path.w(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f)
            path.C(-0.91f, -0.7f)
            path.C(-1.06f, 0.43f)
            path.C(-1.27f, 0.51f)
            path.C(-0.7f, -1.21f)
            path.C(1.08f, -0.84f)
            path.C(0.89f, -0.7f)
            path.C(-0.14f, -1.13f)
            path.w(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f)
            path.H(0.02f, -0.43f, 0.05f, -0.73f)
            path.C(0.14f, -1.13f)
            path.C(-0.89f, -0.7f)
            path.C(-1.08f, -0.84f)
            path.C(0.7f, -1.21f)
            path.C(1.27f, 0.51f)
            path.C(1.04f, 0.42f)
            path.C(0.9f, -0.68f)
            path.w(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f)
            path.C(1.06f, -0.43f)
            path.C(0.16f, -1.13f)
            path.C(0.2f, -1.35f)
            path.z(1.39f)
            path.C(0.19f, 1.35f)
            path.C(0.16f, 1.13f)
            path.C(1.06f, 0.43f)
            path.w(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f)
            path.C(0.91f, 0.7f)
            path.C(1.06f, -0.43f)
            path.C(1.27f, -0.51f)
            path.C(0.7f, 1.21f)
            path.C(-1.07f, 0.85f)
            path.C(-0.89f, 0.7f)
            path.C(0.14f, 1.13f)
            path.u()
            path.D(12.0f, 8.0f)
            path.w(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.H(1.79f, 4.0f, 4.0f, 4.0f)
            path.H(4.0f, -1.79f, 4.0f, -4.0f)
            path.H(-1.79f, -4.0f, -4.0f, -4.0f)
            path.u()
            path.D(12.0f, 14.0f)
            path.w(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.H(0.9f, -2.0f, 2.0f, -2.0f)
            path.H(2.0f, 0.9f, 2.0f, 2.0f)
            path.H(-0.9f, 2.0f, -2.0f, 2.0f)
            path.u()
            d_2.a(builder, path.a as ArrayList<*>, 0, fill)
            return builder.b().also { settingsIcon = it }
        }

        /**
         * Same lazy caching as getUpgradeIcon, stored in sportsSoccerIcon; every path value stays
         * within the 24-unit range given to d_2.
         */
        @JvmStatic
        fun getSportsSoccerIcon(): e_2 {
            val cached = sportsSoccerIcon
            if (cached != null) {
                return cached
            }
            val builder = d_2("Rounded.SportsSoccer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = G_2.a
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(12.0f, 2.0f)
            path.v(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.w(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
            path.H(10.0f, -4.48f, 10.0f, -10.0f)
            path.v(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
            J.a_2.z(path, 13.0f, 5.3f, 1.35f, -0.95f)
            path.w(1.82f, 0.56f, 3.37f, 1.76f, 4.38f, 3.34f)
            path.C(-0.39f, 1.34f)
            path.C(-1.35f, 0.46f)
            path.B(13.0f, 6.7f)
            path.J(5.3f)
            path.u()
            path.D(9.65f, 4.35f)
            path.B(11.0f, 5.3f)
            path.K(1.4f)
            path.B(7.01f, 9.49f)
            path.B(5.66f, 9.03f)
            path.B(5.27f, 7.69f)
            path.v(6.28f, 6.12f, 7.83f, 4.92f, 9.65f, 4.35f)
            J.a_2.z(path, 7.08f, 17.11f, -1.14f, 0.1f)
            path.v(4.73f, 15.81f, 4.0f, 13.99f, 4.0f, 12.0f)
            path.w(0.0f, -0.12f, 0.01f, -0.23f, 0.02f, -0.35f)
            path.C(1.0f, -0.73f)
            path.B(6.4f, 11.4f)
            J.a_2.A(path, 1.46f, 4.34f, 7.08f, 17.11f)
            path.D(14.5f, 19.59f)
            path.v(13.71f, 19.85f, 12.87f, 20.0f, 12.0f, 20.0f)
            path.H(-1.71f, -0.15f, -2.5f, -0.41f)
            path.C(-0.69f, -1.49f)
            path.B(9.45f, 17.0f)
            path.z(5.11f)
            J.a_2.A(path, 0.64f, 1.11f, 14.5f, 19.59f)
            path.D(14.27f, 15.0f)
            path.y(9.73f)
            path.C(-1.35f, -4.02f)
            path.B(12.0f, 8.44f)
            J.a_2.A(path, 3.63f, 2.54f, 14.27f, 15.0f)
            path.D(18.06f, 17.21f)
            path.C(-1.14f, -0.1f)
            path.C(-0.79f, -1.37f)
            path.C(1.46f, -4.34f)
            path.C(1.39f, -0.47f)
            path.C(1.0f, 0.73f)
            path.v(19.99f, 11.77f, 20.0f, 11.88f, 20.0f, 12.0f)
            path.v(20.0f, 13.99f, 19.27f, 15.81f, 18.06f, 17.21f)
            path.u()
            d_2.a(builder, path.a as ArrayList<*>, 0, fill)
            return builder.b().also { sportsSoccerIcon = it }
        }
    }
}
