package app.ui.components2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ColorPalette
import app.ui.modifiers.completedStyle

/**
 * A gap of a multiple-choice sentence showing the chosen option (or the dots of an empty gap).
 * Tapping it calls [onClick] to pick an option, until the exercise is completed or checked. After
 * checking, a blank [feedback] (a right answer) shows the option in the correct colour and any
 * other feedback in the wrong colour. [isSelected] tells, for the gap's key and the shown text,
 * whether an option is chosen; a chosen option is drawn in bold.
 */
@Composable
fun MultipleChoiceAnswerField(
    modifier: Modifier,
    placeholder: MutableState<String>,
    isCompleted: Boolean,
    fontSize: TextUnit,
    blankHeight: Int,
    color: Color,
    hasFeedback: Boolean,
    onClick: () -> Unit,
    isSelected: (String, String) -> Boolean,
    feedback: String?,
) {
    val textColor = when {
        feedback == null -> color
        feedback.isBlank() -> ColorPalette.correct
        else -> ColorPalette.wrongAnswer
    }
    val chosen = isSelected(blankHeight.toString(), placeholder.value)
    Text(
        text = placeholder.value,
        modifier = modifier
            .completedStyle(isCompleted)
            .border(1.dp, textColor, RoundedCornerShape(8.dp))
            .clickable(enabled = !isCompleted && !hasFeedback, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = textColor,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = fontSize,
            fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
            lineHeight = 36.sp
        )
    )
}
