/*
 * Row-slot composable that shows number as text through exerciseHeaderIconRow, with both text and
 * icon tint set to ColorPalette.neutral and zero spacing.
 */
package grammar.exercise.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.ColorPalette
import components.exerciseHeaderIconRow

class NumberLabel(val number: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // If changed and 0x11 equals 16 while the composer is skipping, the row is not emitted
        // again; any other mask rebuilds it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = number.toString()
            val color = ColorPalette.neutral
            val row: @Composable () -> Unit = { exerciseHeaderIconRow(text = text, textColor = color, iconTint = color, spacing = 0.0f) }
            @Suppress("UNCHECKED_CAST")
            (row as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
