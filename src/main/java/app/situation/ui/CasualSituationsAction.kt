package app.situation.ui

import com.obletro.core.base.Action

/**
 * Actions of the casual situation detail screen.
 */
sealed interface CasualSituationsAction : Action {
    data object Retry : CasualSituationsAction
}
