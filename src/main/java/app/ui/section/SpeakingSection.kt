package app.ui.section

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import theme.AppTheme

/** The theme of a section's screens. */
object SpeakingSection {
    /** The app theme, light or dark as [darkTheme] says (the system's setting by default). */
    @JvmStatic
    @Composable
    fun SectionTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
        AppTheme(darkTheme = darkTheme, content = content)
}
