package app.login

/**
 * The sign-in actions that carry nothing.
 */
object ScreenNavigation {
    /** Open the level test. */
    data object ToLevelTest : SignInAction()

    /** Continue at the website that the error message names. */
    data object ContinueWithEmailAdress : SignInAction()

    /** A sign-in button was tapped: show loading. */
    data object TapColoredButton : SignInAction()
}
