package sentence

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

private val Gap = Regex("\\.{3,}")

/**
 * A sentence with a gap (its run of dots) that shows [typedAnswer]: typed into the gap, or only
 * shown there when [readOnly]. [isCorrect] is "" once a right answer is checked, the expected
 * answer after a wrong one (the gap then shows the answer struck through and [correctAnswer]
 * after it), and null before checking, while the gap can still be typed into. Without
 * [acceptTypedFillChar] the gap takes one word: typed spaces are left out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FillBlankSentence(
    color: Color,
    text: String,
    typedAnswer: String?,
    isCorrect: String?,
    correctAnswer: String,
    readOnly: Boolean = false,
    acceptTypedFillChar: Boolean = false,
    onAnswerChange: (String) -> Unit
) {
    val gap = Gap.find(text)
    val before = gap?.let { text.substring(0, it.range.first) } ?: text
    val after = gap?.let { text.substring(it.range.last + 1) } ?: ""
    val style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
    val textColor = MaterialTheme.colorScheme.primary
    val answerColor = when {
        isCorrect == null -> color
        isCorrect.isEmpty() -> RightAnswer
        else -> WrongAnswer
    }
    FlowRow(modifier = Modifier.fillMaxWidth()) {
        if (before.isNotBlank()) Text(text = "$before ".trimStart(), style = style, color = textColor)
        if (readOnly || isCorrect != null) {
            Text(
                text = typedAnswer ?: gap?.value ?: "",
                style = style.copy(
                    textDecoration = if (!isCorrect.isNullOrEmpty()) TextDecoration.LineThrough else TextDecoration.Underline
                ),
                color = answerColor
            )
            if (!isCorrect.isNullOrEmpty()) {
                Text(text = " $correctAnswer", style = style, color = RightAnswer)
            }
        } else {
            BasicTextField(
                value = typedAnswer ?: "",
                onValueChange = { onAnswerChange(if (acceptTypedFillChar) it else it.replace(" ", "")) },
                modifier = Modifier.widthIn(min = 80.dp),
                textStyle = style.copy(color = color, textDecoration = TextDecoration.Underline),
                singleLine = true,
                cursorBrush = SolidColor(color),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                decorationBox = { field ->
                    if (typedAnswer.isNullOrEmpty()) Text(text = gap?.value ?: "", style = style, color = color)
                    field()
                }
            )
        }
        if (after.isNotBlank()) Text(text = " ${after.trimStart()}", style = style, color = textColor)
    }
}

private val RightAnswer = Color(0xFF2E7D32)
private val WrongAnswer = Color(0xFFC62828)
