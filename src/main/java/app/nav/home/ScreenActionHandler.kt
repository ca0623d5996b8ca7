package app.nav.home

/**
 * Effects of the listening activities screen that leave it.
 */
sealed class ScreenActionHandler : BaseEffect() {
    /** Goes to the app's home. */
    object NavigateToHome : ScreenActionHandler()

    /** Opens the settings. */
    object NavigateToSettings : ScreenActionHandler()
}
