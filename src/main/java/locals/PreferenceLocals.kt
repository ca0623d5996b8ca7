package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppPreferences

/** The app's preferences, provided by the activity; reading it with no provider fails. */
val LocalSharedPreference: ProvidableCompositionLocal<AppPreferences> =
    staticCompositionLocalOf { throw IllegalStateException("No AppPreferences provided") }
