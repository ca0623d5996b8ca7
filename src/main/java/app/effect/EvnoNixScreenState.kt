/*
 * Screen state holding one nullable onboarding destination, read from navigation arguments.
 */
package app.effect

import com.obletro.core.base.ScreenState

data class EvnoNixScreenState(val onBoardingDestination: String?) : ScreenState
