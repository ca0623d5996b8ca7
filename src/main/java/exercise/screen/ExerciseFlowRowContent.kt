package exercise.screen

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ExerciseDetail
import exercise.components.renderSentence

internal class ExerciseFlowRowContent(
    private val exerciseDetail: ExerciseDetail,
    private val courseColor: String,
    private val userInputs: Map<String, String>,
    private val userResults: Map<String, String?>?,
    private val selectedWord: MutableState<String?>,
    private val showAnswers: Boolean,
    private val checkedState: MutableState<Boolean>,
    private val readOnly: Boolean,
    private val onWordClick: (String) -> Unit,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // The combined callback is remembered on both lambdas and rebuilt only when one changes;
        // it reports the word before calling onClick. checkedState is passed as its current value.
        renderSentence(
            sentence = exerciseDetail.text, courseColor = courseColor.toColor(),
            userInputs = userInputs,
            userResults = userResults,
            selectedWord = selectedWord,
            showAnswers = showAnswers,
            checkedState = checkedState.value,
            readOnly = readOnly,
            onActionTaken = remember(onWordClick, onClick) {
                { word: String ->
                    onWordClick(word)
                    onClick()
                }
            }
        )
    }
}
