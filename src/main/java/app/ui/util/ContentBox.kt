package app.ui.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Small helpers of the lowered-style screens: a gap's options and the system's dark setting. */
object ContentBox {

    /** The options of one gap, from the comma-separated parts of its choices ("a, b, c"). */
    @JvmStatic
    fun toOptionList(parts: List<String>): List<String> = parts.map { it.trim() }.filter { it.isNotEmpty() }

    /** Whether the system is in dark mode, for callers that hold the composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean {
        val content: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (content as (Composer, Int) -> Boolean).invoke(composer, 0)
    }
}
