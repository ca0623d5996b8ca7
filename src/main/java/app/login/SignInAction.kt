package app.login

import com.obletro.core.base.Action

/**
 * What the sign-in screen sends to its view model.
 */
abstract class SignInAction : Action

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
