package navigation

/** The navigator that starts screens of other modules and outside apps. */
typealias Navigator = app.navigation2.ExternalNavigator
