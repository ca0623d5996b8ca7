package display

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Whether the system is in dark mode: the fallback when the app has no stored theme choice. */
@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()

/** The same system dark-mode reading under the names some screens use. */
object ContentBox {
    @Composable
    fun isDarkTheme(): Boolean = isSystemInDarkTheme()

    @JvmStatic
    @Composable
    fun isSystemDark(): Boolean = isSystemInDarkTheme()
}
