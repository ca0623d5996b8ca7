/*
 * Draws text invisibly while it shrinks, lowering the font size by 10% after each layout that
 * overflows. It stops shrinking once the text fits or the size falls to 8 sp or below, and only
 * then shows it.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * [text] in [style], its font shrunk step by step (10% a step) until it fits in [maxLines]; it is
 * drawn only once it fits.
 */
@Composable
fun AutoSizeText(
    text: String,
    style: TextStyle,
    maxLines: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Both states are keyed on text and style, so a change to either restarts from full size,
    // hidden.
    var scaled by remember(text, style) { mutableStateOf(style) }
    var fits by remember(text, style) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (fits) drawContent() },
        color = color,
        style = scaled,
        maxLines = maxLines,
        softWrap = maxLines > 1,
        onTextLayout = {
            if (it.hasVisualOverflow && scaled.fontSize.value > 8f) {
                // Example: 20 sp overflowing becomes 18, then 16.2, and so on until it fits.
                scaled = scaled.copy(fontSize = scaled.fontSize * 0.9f)
            } else {
                // This also runs when overflow remains at the size floor, or when the font size is
                // unspecified (its NaN value fails the > 8 test).
                fits = true
            }
        },
    )
}
