package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The app's default darkness when the user has chosen none: the system's. */
@Composable
fun isAppInDarkTheme(): Boolean = isSystemInDarkTheme()
