package app.login

/**
 * The sign-in screen's taps that lead elsewhere or restart the sign-in: to the level test, to the
 * website named in the error, and on the coloured sign-in button.
 */
sealed class ScreenNavigation : SignInAction() {
    object ToLevelTest : ScreenNavigation()

    object ContinueWithEmailAdress : ScreenNavigation()

    object TapColoredButton : ScreenNavigation()
}
