package effects

import com.obletro.core.base.Effect
import support.SupportEffects

/**
 * Returns one shared effect picked by id. 5: sign-in, asked for from the help center.
 */
class EffectFactory(private val id: Int) : () -> Effect {
    override fun invoke(): Effect = when (id) {
        5 -> SupportEffects.OpenSignIn
        else -> throw IllegalArgumentException("No effect $id")
    }
}
