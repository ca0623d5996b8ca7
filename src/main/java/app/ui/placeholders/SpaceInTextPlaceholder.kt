package app.ui.placeholders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ColorPalette
import app.ui.modifiers.completedStyle

/**
 * Gap [number] of a sentence, underlined: a field the user types the missing word into. [text] is
 * the answer so far, or the dotted leader while the gap is empty. The typed word is written into
 * [completableMap] under the gap's number (the screen state's own map, which the screen observes),
 * and an emptied gap is taken out again. Once checked ([feedback] not null) the gap is read-only: a
 * blank feedback (a right answer) shows it in the correct colour and any other in the wrong
 * colour; before that it takes [color].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SpaceInTextPlaceholder(
    text: String,
    fontSize: TextUnit,
    isCompleted: Boolean,
    number: Int,
    color: Color,
    feedback: String?,
    completableMap: Map<String, String>,
) {
    val textColor = when {
        feedback == null -> color
        feedback.isBlank() -> ColorPalette.correct
        else -> ColorPalette.wrongAnswer
    }
    val style = MaterialTheme.typography.bodyMedium.copy(
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = 36.sp,
        textDecoration = TextDecoration.Underline,
        color = textColor
    )
    val empty = ".........."
    BasicTextField(
        value = if (text == empty) "" else text,
        onValueChange = { typed ->
            val key = number.toString()
            val map = completableMap as? MutableMap<String, String>
            if (typed.isBlank()) map?.remove(key) else map?.put(key, typed)
        },
        modifier = Modifier.completedStyle(isCompleted).padding(vertical = 6.dp).widthIn(min = 64.dp),
        readOnly = isCompleted || feedback != null,
        singleLine = true,
        textStyle = style,
        cursorBrush = SolidColor(textColor),
        decorationBox = { field ->
            Box {
                if (text == empty) Text(empty, style = style)
                field()
            }
        }
    )
}
