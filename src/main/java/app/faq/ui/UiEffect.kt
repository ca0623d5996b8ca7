package app.faq.ui

import com.obletro.core.base.Effect

/** One-off effects of the help screens: the user must sign in first. */
sealed interface UiEffect : Effect {
    data object SignIn : UiEffect
}
