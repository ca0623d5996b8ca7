package app.situation.ui

import com.obletro.core.base.Effect

/** One-off effects of the casual situation detail screen: the user must sign in first. */
sealed interface CasualSituationsEffect : Effect {
    data object NavigateToSignIn : CasualSituationsEffect
}
