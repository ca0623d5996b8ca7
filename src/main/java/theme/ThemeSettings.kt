package theme

/** The app's theme settings (dark mode, accent colour, font). */
typealias ThemeSettings = app.settings.ThemeRepository

/** The same theme settings, as some activities name them. */
typealias ThemeConfig = app.settings.ThemeRepository
