package app.arcade.ui

import com.obletro.core.base.Effect

/**
 * One-time events of the arcade landing screen.
 */
sealed class MenuItemAction : Effect {
    /** Open the game. */
    data object Primary : MenuItemAction()

    /** Open sign-in. */
    data object SignIn : MenuItemAction()

    /** Open the payment call-out. */
    data object Payment : MenuItemAction()
}
