/*
 * Draws a button label as a row-scoped button body, with an optional leading icon. With no icon it
 * emits only a single-line centred label. With an icon it lays out a vertically centred row of a
 * 20 dp icon, an 8 dp gap and the same label. In both branches the text is uppercased when
 * uppercase is set, and hovered is passed to StyledLabel as its state.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Locale

class OutlinedButtonContent5(
    val icon: ImageVector?,
    val uppercase: Boolean,
    val text: String,
    val textStyle: TextStyle,
    val contentColor: Color,
    val hovered: MutableState<Boolean>,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips when the change mask marks the inputs unchanged and the composer allows skipping.
        // For example, changed = 16 gives 16 and 17 = 16, so the body is skipped; changed = 17
        // gives 17, so it redraws.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
            val iconName = icon
            val shouldUppercase = uppercase
            val labelText = text
            if (iconName == null) {
                // Locale.ROOT keeps the uppercasing identical whatever the device locale is.
                StyledLabel(
                    style = textStyle,
                    maxLines = 1,
                    color = contentColor,
                    text = if (shouldUppercase) labelText.uppercase(Locale.ROOT) else labelText,
                    state = hovered,
                    textAlign = TextAlign.Center,
                )
            } else {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null content description leaves the icon decorative for accessibility
                    // services.
                    Icon(iconName, null, Modifier.size(20.dp), contentColor)
                    Spacer(Modifier.width(8.dp))
                    StyledLabel(
                        style = textStyle,
                        maxLines = 1,
                        color = contentColor,
                        text = if (shouldUppercase) labelText.uppercase(Locale.ROOT) else labelText,
                        state = hovered,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
