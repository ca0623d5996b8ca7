package app.ui.placeholders

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import app.settings.ColorPalette
import app.ui.modifiers.completedStyle

/**
 * The answer written into gap [number] of a sentence, underlined. After checking, a blank
 * [feedback] (a right answer) shows it in the correct colour and any other feedback in the wrong
 * colour; before that it takes [color].
 */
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
    Text(
        text = text,
        modifier = Modifier.completedStyle(isCompleted).padding(vertical = 6.dp),
        color = textColor,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            lineHeight = 36.sp,
            textDecoration = TextDecoration.Underline
        )
    )
}
