package app.onboarding2

import com.obletro.core.base.Effect

/**
 * An effect that carries the destination string for leaving onboarding.
 */
data class NavigateToMain(
    val destination: String
) : Effect
