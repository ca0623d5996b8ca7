package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ColorPalette

/**
 * Lays out [text] word by word in the flow row, turning numbered gaps into tappable completables:
 * a word holding "(n)", n the next gap's number, marks the gap and is not drawn; the ten dots
 * after it are the gap, which shows the answer in [completablesMap] under "n" (else the dots),
 * coloured by its correction once corrected ("" right, anything else wrong). A tap on a gap, while
 * the answers are neither being corrected nor corrected, hands its number to [onChange].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.renderTextWithCompletables(
    text: String?,
    color: Color,
    completablesMap: Map<String, String>,
    correctionsMap: Map<String, String>?,
    fontSizeIncrement: MutableState<Float>,
    isBeingCorrected: Boolean,
    isCorrected: Boolean,
    onChange: (String?) -> Unit,
) {
    val style = MaterialTheme.typography.bodyMedium
    val textStyle = style.copy(fontSize = (style.fontSize.value + fontSizeIncrement.value).sp, lineHeight = 32.sp)
    // A line break becomes a word of its own, drawn as a paragraph gap.
    val words = text?.replace("\n", " \n\n ")?.split(" ")?.filter { it.isNotEmpty() } ?: return
    var afterMarker = false
    var index = 1
    for (word in words) {
        if (word.contains("($index)")) {
            afterMarker = true
        } else if (afterMarker && word == "..........") {
            val key = index.toString()
            val correction = correctionsMap?.get(key)
            val gapColor = when {
                correction == null -> color
                correction.isEmpty() -> ColorPalette.success
                else -> ColorPalette.failure
            }
            Text(
                text = completablesMap[key] ?: "..........",
                color = gapColor,
                style = textStyle.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .clickable(enabled = !isBeingCorrected && !isCorrected) { onChange(key) },
            )
            afterMarker = false
            index++
        } else {
            Text(text = word, color = MaterialTheme.colorScheme.primary, style = textStyle, modifier = Modifier.padding(end = 4.dp))
        }
    }
}
