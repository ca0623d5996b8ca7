/*
 * Screen state that holds only the list of onboarding cards built by the view model.
 */
package app.onboarding2

import app.onboarding.OnBoardingCard
import com.obletro.core.base.ScreenState

data class OnBoardingScreenState(
    val onBoardingCards: List<OnBoardingCard>
) : ScreenState
