/*
 * Draws a single-line centred button label, always uppercased with Locale.ROOT. Its colour is the
 * theme's secondary colour when enabled or when pressed is true, and disabledColor otherwise. As a
 * result, a pressed control keeps the active colour even when it is disabled.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import java.util.Locale

class UppercaseButtonLabel(
    val label: String,
    val enabled: Boolean,
    val disabledColor: Color,
    val pressed: MutableState<Boolean>,
): Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        modifier: Composer,
        changed: Int
    ) {
        // The parameter named modifier is the Composer, and skipping follows its change mask and
        // skipping state.
        if ((changed and 17) == 16 && modifier.skipping) {
            modifier.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
            val text = label.uppercase(Locale.ROOT)
            val fontWeight = if (pressed.value || enabled) MaterialTheme.colorScheme.secondary else disabledColor
            StyledLabel(
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Light),
                maxLines = 1,
                color = fontWeight,
                text = text,
                textAlign = TextAlign.Center,
            )
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(modifier, 0)
        }
    }
}
