package app.shorts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import graphics.ColorSpec
import shapes.CornerShape
import androidx.compose.foundation.background

class BorderModifierFactory(private val borderSpec: ColorSpec?, private val borderAlignment: CornerShape) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // borderSpec must be set before invoke runs; `!!` throws NullPointerException on null.
        return modifier.background(borderSpec!!, borderAlignment)
    }
}
