package app.effects

import app.ui.content.UiEffectItem
import com.obletro.core.base.Effect

/**
 * Builds a fixed effect for each kind. Kind 19: the topic cards screen asks to sign in; kind 20:
 * it signs in again after the session was dropped.
 */
class EffectBuilder(private val kind: Int) : () -> Effect {
    override fun invoke(): Effect = when (kind) {
        19, 20 -> UiEffectItem.NavigateToSignIn
        else -> throw IllegalArgumentException("No effect $kind")
    }
}
