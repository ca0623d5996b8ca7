package display

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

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

    /** The modifier of an image's box: its content is clipped to the bounds. */
    fun decorate(modifier: Modifier): Modifier = modifier.clipToBounds()
}
