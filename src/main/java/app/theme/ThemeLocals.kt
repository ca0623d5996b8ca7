package app.theme

/** The app's theme settings (dark mode, accent colour, font): the local locals.LocalTheme. */
val LocalAppSettings get() = locals.LocalTheme
