package systembars

import androidx.compose.runtime.Composable
import widgets.ContentBox

/** The system bars in the theme's bar colour for [themePreference] (null: the system's dark mode). */
@Composable
fun SystemBarsStyle(themePreference: Boolean?) {
    ContentBox.SystemBars(darkTheme = themePreference ?: ContentBox.isDarkTheme())
}
