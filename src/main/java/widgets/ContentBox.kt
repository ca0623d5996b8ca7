package widgets

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.ColorPalette
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/** The system bars of a screen and the system's dark-mode reading. */
object ContentBox {
    /**
     * Colours the status and navigation bars with the theme's bar colour; their icons are dark on
     * a light theme and light on a dark one. No stored choice (null) follows the system's.
     */
    @JvmStatic
    @Composable
    fun SystemBars(modifier: Modifier? = null, darkTheme: Boolean?) {
        val dark = darkTheme ?: isSystemInDarkTheme()
        val controller = rememberSystemUiController()
        controller.setSystemBarsColor(ColorPalette.barColor(dark), darkIcons = !dark)
    }

    /** Whether the system is in dark mode: the fallback when the app has no stored theme choice. */
    @JvmStatic
    @Composable
    fun isDarkTheme(): Boolean = isSystemInDarkTheme()
}
