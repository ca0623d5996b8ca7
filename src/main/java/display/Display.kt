package display

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.settings.ColorPalette
import colors.ColorValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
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

    /**
     * Colours the system bars for a screen drawn [dark] or light: in [color] when given, else in
     * the theme's bar colour; the bars' icons are dark on a light screen.
     */
    @JvmStatic
    @Composable
    fun ApplyColors(color: ColorValue? = null, dark: Boolean) {
        val controller = rememberSystemUiController()
        val barColor = color?.color ?: ColorPalette.barColor(dark)
        SideEffect { controller.setSystemBarsColor(barColor, darkIcons = !dark) }
    }
}
