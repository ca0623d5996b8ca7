package app.quiz2

import com.obletro.core.base.Effect

/**
 * Effects of the quizzes landing screen.
 */
abstract class ViewEffect : Effect

/**
 * The quizzes landing's effects that open another screen or leave it.
 */
sealed class MenuItemAction : ViewEffect() {
    /** Opens sign-in. */
    object NavigateToSignIn : MenuItemAction()

    /** Opens the arcade. */
    object NavigateToArcade : MenuItemAction()

    /** Leaves the screen. */
    object NavigateBack : MenuItemAction()

    /** Opens the payment call-out. */
    object NavigateToPaymentCallOut : MenuItemAction()
}
