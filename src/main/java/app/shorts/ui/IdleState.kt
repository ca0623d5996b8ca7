/*
 * Gives the resting button state a gradient and border color taken from its ButtonStyle, one pair
 * per style. Equality and hashing look only at that style, so separately built instances with the
 * same style are equal, which lets callers compare a target state with a freshly made IdleState.
 */
package app.shorts.ui

import androidx.compose.ui.graphics.Color
import app.reel.screen.ReelScreenColors
import app.util.ButtonStyle

class IdleState(val defaultButtonColor: ButtonStyle) : ButtonState(
    gradient = when (defaultButtonColor) {
        ButtonStyle.DarkOption -> ReelScreenColors.DarkGradient
        ButtonStyle.TonalChoice -> ReelScreenColors.TonalGradient
        ButtonStyle.TransparentOption -> ReelScreenColors.TransparentGradient
    },
    color = when (defaultButtonColor) {
        ButtonStyle.DarkOption -> Color.DarkGray.copy(alpha = 0.9f)
        ButtonStyle.TonalChoice -> Color.White.copy(alpha = 0.09f)
        ButtonStyle.TransparentOption -> ReelScreenColors.TransparentColor
    }
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdleState) {
            return false
        }
        if (defaultButtonColor != other.defaultButtonColor) {
            return false
        }
        return true
    }

    // Matches equals, which checks only the style.
    override fun hashCode(): Int = defaultButtonColor.hashCode()

    override fun toString(): String = "Idle(defaultButtonColor=$defaultButtonColor)"
}
