package theme

/** The app's theme settings (dark mode, accent colour, font). */
typealias ThemeSettings = app.settings.ThemeRepository
