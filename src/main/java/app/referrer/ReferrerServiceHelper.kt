/*
 * Defines an abstract contract that builds an Intent from an input and parses a result Intent and
 * code back into a value, with an optional synchronous shortcut that returns null unless
 * overridden. The companion holds the shared helpers. Two logging helpers write under one tag and
 * only when Android reports that level as loggable for it. A formatter turns seconds into clock
 * text. A composable swaps the saveable registry seen by its content for a
 * LazySaveableStateHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.referrer

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder

abstract class ReferrerServiceHelper {

    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun parseResponse(intent: Intent?, resultCode: Int): Any?

    open fun createConnection(context: Context, input: Any?): ActivityResultContract.SynchronousResult<*>? = null

    companion object {

        private const val LOG_TAG = "InstallReferrerClient"

        @JvmStatic
        fun logDebug(message: String) {
            // Android's default level for a tag is INFO, so verbose lines are dropped unless the
            // tag's level is lowered on the device.
            if (Log.isLoggable(LOG_TAG, Log.VERBOSE)) {
                Log.v(LOG_TAG, message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable(LOG_TAG, Log.WARN)) {
                Log.w(LOG_TAG, message)
            }
        }

        /**
         * Produces MM:SS or H:MM:SS text; for example 75 gives "01:15".
         */
        @JvmStatic
        fun formatElapsed(elapsedSeconds: Long): String = DateUtils.formatElapsedTime(elapsedSeconds)

        // Provides a saveable registry that wraps the current one to the content.
        @JvmStatic
        @Composable
        fun ReferrerContent(content: @Composable (LazySaveableStateHolder) -> Unit) {
            val registry = LocalSaveableStateRegistry.current
            // Keyed on the registry, so a new holder is built when the registry changes; the saver
            // lets the holder's own state survive save and restore.
            val holder: LazySaveableStateHolder = rememberSaveable(
                registry,
                saver = LazySaveableStateHolder.saver(registry),
                init = { LazySaveableStateHolder(registry) }
            )
            // Descendants that call rememberSaveable now save through the holder instead of the
            // outer registry.
            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(holder)
            }
        }
    }
}
