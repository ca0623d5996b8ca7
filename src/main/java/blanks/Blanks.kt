package blanks

import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.CorrectAnswerColor
import theme.WrongColor

/**
 * The field of one blank of a sentence. It takes input while [isEnabled] and no correction
 * ([correctAnswer]) has come back yet.
 */
@Composable
fun BlankInput(itemId: Long, userAnswer: String?, correctAnswer: String?, isEnabled: Boolean, onAnswerChange: (String) -> Unit) {
    key(itemId) {
        OutlinedTextField(
            value = userAnswer ?: "",
            onValueChange = onAnswerChange,
            modifier = Modifier.width(140.dp),
            enabled = isEnabled && correctAnswer == null,
            singleLine = true,
        )
    }
}

/** After the check ([showResult]): the typed answer in green when right, else [answerLabel] in red. */
@Composable
fun AnswerFeedback(typed: String, answerLabel: String, isCorrect: Boolean, showResult: Boolean) {
    if (showResult) {
        Text(text = if (isCorrect) typed else answerLabel, color = if (isCorrect) CorrectAnswerColor else WrongColor)
    }
}
