package grammar.exercise.ui

import U0.d_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.settings.ColorPalette
import app.ui.support.c_2

/**
 * Shows number as decimal text in the neutral colour, so 7 renders as "7".
 */
class NumberLabel(val number: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.y()) {
            composer.e()
        } else {
            val text = number.toString()
            val color = ColorPalette.neutral
            c_2.c(null, text, null, 0L, color, color, d_2(4), 0.0f, composer, 12582912, 333)
        }
    }
}
