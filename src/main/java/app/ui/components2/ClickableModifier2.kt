/*
 * Acts as a composed-modifier factory: it takes the incoming Modifier, appends a background whose
 * shape is the onClick value and returns the extended chain.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ClickableModifier2(
    val onClick: androidx.compose.ui.graphics.Shape,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {

        // The brush is always null here, so this throws a NullPointerException.
        val modifier2 = composed.background(brush = null!!, shape = onClick)
        return modifier2
    }
}
