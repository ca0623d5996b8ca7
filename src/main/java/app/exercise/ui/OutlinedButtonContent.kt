/*
 * Supplies outlined-button pieces from one class: depending on kind it draws a light, centred
 * label tinted with borderColor, or returns the incoming modifier with a 1 dp border in that color
 * and the theme's small shape. The composable body runs at once against the given composer, and
 * its value is captured in a local, so label kinds return Unit and the modifier kind returns a
 * Modifier.
 */
package app.exercise.ui

import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.StyledText

// [kind] 0 draws the "Close Texts" label, 1 to 4 the "Unselect" label, anything else builds a bordered modifier.
class OutlinedButtonContent(
    val borderColor: Color,
    val kind: Int
) : Function3<Any, Composer, Int, Any> {
    /**
     * Only the modifier branch reads value, so label kinds accept any object there; the caller's
     * changed flags are not forwarded, and 0 is passed instead.
     */
    override fun invoke(value: Any, composer: Composer, changed: Int): Any {
        var result: Any = Unit
        ((@androidx.compose.runtime.Composable { result = when (kind) {
            0 -> {
                StyledText(
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Light
                    ),
                    color = borderColor,
                    text = "Close Texts",
                    textAlign = TextAlign.Center
                )
                Unit
            }
            // This label uses 14 sp, against 15 sp for Close Texts, and keeps bodyMedium's other
            // settings.
            1, 2, 3, 4 -> {
                Text(
                    "Unselect",
                    color = borderColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light
                    )
                )
                Unit
            }
            else -> {
                // Here value must be a Modifier, or the cast throws ClassCastException; e.g.
                // Modifier.padding(4.dp) comes back as that padding followed by the border.
                val shape = MaterialTheme.shapes.small
                (value as Modifier).border(1.dp, borderColor, shape)
            }
        } }) as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }
}
