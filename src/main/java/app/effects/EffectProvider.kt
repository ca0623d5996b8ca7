package app.effects

import com.obletro.core.base.Effect
import support.SupportEffects

/**
 * Returns one shared effect picked by id: 17 closes the support screen, 18 opens sign-in from it.
 */
class EffectProvider(private val id: Int) : () -> Effect {
    override fun invoke(): Effect = when (id) {
        17 -> SupportEffects.Close
        18 -> SupportEffects.OpenSignIn
        else -> throw IllegalArgumentException("No effect $id")
    }
}
