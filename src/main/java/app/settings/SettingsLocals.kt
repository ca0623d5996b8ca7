package app.settings

/** The app's theme settings (dark mode, accent colour, font): the local locals.LocalTheme. */
val LocalThemeSettings get() = locals.LocalTheme
