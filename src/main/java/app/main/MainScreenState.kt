/*
 * Holds the main screen's state: an optional onboarding destination string.
 */
package app.main

import com.obletro.core.base.ScreenState

data class MainScreenState(val onBoardingDestination: String?) : ScreenState
