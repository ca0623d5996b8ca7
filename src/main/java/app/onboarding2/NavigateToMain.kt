/*
 * An Effect that carries a single destination string to whatever collects effects.
 */
package app.onboarding2

import com.obletro.core.base.Effect

data class NavigateToMainEffect(
    val destination: String
) : Effect
