/*
 * Renders an exercise's text with its gaps through renderSentence. It passes along the user's
 * inputs, their feedback, the font increment and the display flags, and merges the two click
 * callbacks into one handler for tapped gaps.
 */
package exercise.screen

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ExerciseDetail
import app.ui.compose2.KeywordTransformationContent.renderSentence

internal class ExerciseFlowRowContent(
    private val exerciseDetail: ExerciseDetail,
    private val courseColor: String,
    private val userInputs: Map<String, String>,
    private val userResults: Map<String, String>?,
    private val selectedWord: MutableState<Float>,
    private val showAnswers: Boolean,
    private val checkedState: MutableState<Boolean>,
    private val readOnly: Boolean,
    private val onWordClick: (Int) -> Unit,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // readOnly is passed as the multiple-choice flag and showAnswers as the completed flag,
        // and feedback follows checkedState's current value.
        renderSentence(
            sentence = exerciseDetail.text, color = courseColor.toColor(),
            completableMap = userInputs,
            feedbackMap = userResults,
            fontSizeIncrement = selectedWord,
            isCompleted = showAnswers,
            hasFeedback = checkedState.value,
            isMultipleChoice = readOnly,
            onMultipleChoiceCompletableTapped = remember(onWordClick, onClick) {
                { word: Int ->
                    onWordClick(word)
                    // Runs after onWordClick reports the gap; the handler is remembered per
                    // callback pair, so recompositions keep the same lambda.
                    onClick()
                }
            }
        )
    }
}
