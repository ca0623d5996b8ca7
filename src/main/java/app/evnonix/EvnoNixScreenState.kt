/*
 * Holds the screen's state: an onboarding destination string that may be null.
 */
package app.evnonix

import com.obletro.core.base.ScreenState

data class EvnoNixScreenState(val onBoardingDestination: String?) : ScreenState
