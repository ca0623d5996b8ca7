package app.theme

/** The app's theme settings (dark mode, accent colour, font): the local locals.LocalTheme. */
val LocalAppSettings get() = locals.LocalTheme

/** The app's Material theme (see theme.AppTheme); a null [darkTheme] follows the system setting. */
@androidx.compose.runtime.Composable
fun AppTheme(darkTheme: Boolean?, content: @androidx.compose.runtime.Composable () -> Unit) =
    theme.AppTheme(darkTheme, content)
