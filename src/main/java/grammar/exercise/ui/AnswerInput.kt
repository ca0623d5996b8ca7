package grammar.exercise.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.obletro.grammar_domain.model.GrammarExercise
import theme.CorrectAnswerColor
import theme.WrongColor

/**
 * The answer of one question: a field to type it in until the answers are checked ([isAnswered]);
 * then a sentence to make shows the answer given, and a wrong answer shows the [solution] below.
 */
@Composable
fun AnswerInput(
    type: GrammarExercise.Type,
    isAnswered: Boolean,
    solution: String,
    correction: String?,
    fontSize: TextUnit,
    answer: String,
    onAnswerChange: (String) -> Unit,
) {
    // The dotted placeholder stands for no answer yet.
    val typed = if (answer == "....................") "" else answer
    if (!isAnswered) {
        OutlinedTextField(
            value = typed,
            onValueChange = onAnswerChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(fontSize = fontSize),
            singleLine = type is GrammarExercise.Type.OpenCloze,
        )
    } else {
        Column {
            val isCorrect = correction != null && correction.isEmpty()
            if (type is GrammarExercise.Type.MakeSentence && typed.isNotEmpty()) {
                Text(text = typed, fontSize = fontSize, color = if (isCorrect) CorrectAnswerColor else WrongColor)
            }
            if (!isCorrect) {
                Text(text = solution, fontSize = fontSize, fontWeight = FontWeight.Bold, color = CorrectAnswerColor)
            }
        }
    }
}
