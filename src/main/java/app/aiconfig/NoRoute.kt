package app.aiconfig

/** No exercise opens: the user is not signed in, so sign-in opens instead. */
object NoRoute : NavigationRoute()
