/*
 * A Runnable whose behaviour is chosen by the mode in a, with b holding an r_2 in modes 0 and 1
 * and a Context in mode 2, so run casts b according to a. Mode 2 keeps one shared
 * SessionState.currentSession: it starts a session when none exists, replaces it when the gap
 * since the last call is longer than a debounce window, and otherwise only counts the call.
 */
package com.google.firebase.crashlytics.internal.common

import android.content.Context
import v2.SessionLogger
import v2.SessionState

// Mode 0 schedules mode 1 on a worker, mode 1 writes a log entry, mode 2 tracks the app session.
class q_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val c: Long

    @JvmField
    val d: String?

    @JvmField
    val b: Any?

    constructor(timestamp: Long, name: String?, context: Context) {
        // The Context-taking constructor always produces mode 2, the only mode that casts b to
        // Context.
        a = 2
        c = timestamp
        d = name
        b = context
    }

    constructor(core: r_2, timestamp: Long, message: String?, mode: Int) {
        a = mode
        b = core
        c = timestamp
        d = message
    }

    override fun run() {
        when (a) {
            0 -> {
                val core = b as r_2
                core.o.b.a(q_2(core, c, d, 1))
            }
            1 -> {
                val controller = (b as r_2).g
                val handler = controller.n
                if (handler == null || !handler.e.get()) {
                    controller.i.d(c, d)
                }
            }
            else -> {
                val finalTimestamp = c
                val finalSessionId = d
                val context = b as Context
                // This is read before the null check, so if a session exists but its c is null,
                // neither branch runs and only the timestamp update below applies.
                val existingTimestamp = SessionState.currentSession?.c as Long?
                if (SessionState.currentSession == null) {
                    SessionState.currentSession = androidx.appcompat.widget.o_2(finalTimestamp, null)
                    SessionLogger.logActivation(
                        context,
                        finalSessionId,
                        SessionState.appId
                    )
                } else if (existingTimestamp != null) {
                    val timeDiff = finalTimestamp - existingTimestamp
                    val settings = com.facebook.internal.w_2.b(com.facebook.t_2.b())
                    // The window is the b value of the w_2.b result in seconds, or 60 when that
                    // result is null, turned into milliseconds: 60 gives 60000.
                    val debounceWindowMillis = (settings?.b ?: 60) * 1000

                    // With a 60000 window, a gap of 90000 starts a new session, a gap of 5000
                    // increments a, and a gap of 500 changes only the stored timestamp.
                    if (timeDiff > debounceWindowMillis) {
                        // Deactivation is logged before currentSession is replaced, so it receives
                        // the old session.
                        SessionLogger.logDeactivation(
                            finalSessionId,
                            SessionState.currentSession,
                            SessionState.appId
                        )
                        SessionLogger.logActivation(
                            context,
                            finalSessionId,
                            SessionState.appId
                        )
                        SessionState.currentSession = androidx.appcompat.widget.o_2(
                            finalTimestamp,
                            null
                        )
                    } else if (timeDiff > 1000L) {
                        SessionState.currentSession?.let { it.a++ }
                    }
                }
                // This runs on every path, so gaps are measured from the previous call rather than
                // from the start of the session.
                SessionState.currentSession?.c = finalTimestamp
                SessionState.currentSession?.g()
            }
        }
    }
}
