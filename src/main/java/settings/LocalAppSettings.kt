package settings

import androidx.compose.runtime.staticCompositionLocalOf

/** The user's app settings that screens read while composing; a null [darkTheme] follows the system. */
data class AppSettings(val darkTheme: Boolean? = null)

val LocalAppSettings = staticCompositionLocalOf { AppSettings() }
