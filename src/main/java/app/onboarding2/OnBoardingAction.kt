package app.onboarding2

import com.obletro.core.base.Action

/**
 * What the onboarding cards send: one action for each of the five cards.
 */
sealed interface OnBoardingAction : Action {
    data object SchoolClicked : OnBoardingAction
    data object ContactClicked : OnBoardingAction
    data object AudioClicked : OnBoardingAction
    data object MaterialClicked : OnBoardingAction
    data object JournalClicked : OnBoardingAction
}
