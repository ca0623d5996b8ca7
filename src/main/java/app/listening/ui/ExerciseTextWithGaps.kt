/*
 * Renders a gapped text as alternating text pieces and gaps, reading answers and corrections from
 * the listening screen state and sending typed gap text back as actions. Before correction each
 * gap is an editable field; after correction each gap shows the answer coloured by its correction.
 */
package app.listening.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A gapped text: [text]'s parts between its "[]" gaps, each gap a field for the answer stored
 * under its number (from 1). Once corrected, a wrong answer is struck through beside its solution.
 */
@Composable
fun ExerciseTextWithGaps(text: String, color: Color, state: ListeningExerciseScreenState, action: (ExerciseAction) -> Unit) {
    // The theme's body size plus the user's increment (for example 14 sp + 2 = 16 sp); the plain
    // pieces and the fields share this size.
    val fontSize = (state.fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp
    val style = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize, color = MaterialTheme.colorScheme.primary)
    // Splitting on "[]" gives one more part than there are gaps: "a [] b [] c" gives three parts
    // and two gaps.
    val parts = text.split("[]")
    parts.forEachIndexed { index, part ->
        Text(part, style = style)
        // No gap follows the last part.
        if (index == parts.lastIndex) return@forEachIndexed
        // Gap keys count from 1, so the gap after part 0 is stored under "1".
        val key = (index + 1).toString()
        val answer = state.completableExerciseItems[key].orEmpty()
        // A null map means the text is not corrected yet. An empty correction is shown as a right
        // answer, and any other string is shown as the solution.
        val correction = state.correctionsMap?.get(key)
        if (correction == null) {
            BasicTextField(
                value = answer,
                onValueChange = { action(OnCompletableValueChange(key, it)) },
                modifier = Modifier.width(96.dp).padding(horizontal = 4.dp),
                singleLine = true,
                textStyle = TextStyle(color = color, fontSize = fontSize, textDecoration = TextDecoration.Underline),
                cursorBrush = SolidColor(color),
            )
        } else if (correction.isEmpty()) {
            Text(" $answer ", style = style.copy(color = theme.CorrectColor))
        } else {
            Text(" $answer ", style = style.copy(color = theme.IncorrectColor, textDecoration = TextDecoration.LineThrough))
            Text("$correction ", style = style.copy(color = theme.SolutionColor))
        }
    }
}
