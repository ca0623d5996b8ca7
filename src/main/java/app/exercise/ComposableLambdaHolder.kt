/*
 * Wraps either a sentence-with-blanks renderer or a text-field decoration box in one class,
 * choosing behaviour by an integer kind and three untyped fields. The four-parameter constructor
 * fixes kind 1 and feeds Decorate. The five-parameter one takes an explicit kind for Render, where
 * kind 0 reads an exam simulation state and every other kind reads a listening exercise state.
 * Both methods cast the fields back to the types their constructor stored, so a holder must be
 * used only with the method matching its constructor, or a ClassCastException follows. Render
 * hands the stored action callback to SentenceWithBlanks inside a LambdaDispatcher that is
 * remembered for as long as the callback stays the same.
 */
package app.exercise

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import brirarel.ui.ExamSimulationScreenState
import app.listening.ui.ListeningExerciseScreenState
import app.ui.arcade.ArcadeHelpers

/**
 * Field meaning depends on the constructor. For Decorate, data is the alignment, holder the answer
 * state and content the placeholder. For Render, data is the sentence source, holder the screen
 * state and content the action callback.
 */
class ComposableLambdaHolder private constructor(
    val kind: Int,
    val color: Color,
    val data: Any,
    val holder: Any,
    val content: Any
) {

    // Decoration box of a text field showing a placeholder while the answer is blank.
    constructor(
        color: Color,
        alignment: Alignment,
        answer: MutableState<String>,
        placeholder: String
    ) : this(1, color, alignment, answer, placeholder)

    constructor(
        data: Any,
        color: Color,
        state: ScreenState,
        onAction: Function1<Any, Unit>,
        kind: Int
    ) : this(kind, color, data, state, onAction)

    @Composable
    fun Render(scope: FlowRowScope) {
        when (kind) {
            0 -> {
                // Kind 0 requires data to be a ListeningExerciseDetailEntity and takes the
                // sentence from its text.
                val thisItem = (data as ListeningExerciseDetailEntity)
                val text = thisItem.text
                val state = (holder as ExamSimulationScreenState)
                // toMutableMap copies the entries, so SentenceWithBlanks receives a new map rather
                // than the handler's own.
                val completablesValues =
                    state.listeningExam.gappedTextDataHandler.completablesMap.toMutableMap()
                val correctionsMap = state.listeningExam.gappedTextDataHandler.correctionsMap
                val fontIncrement = mutableStateOf(0f)
                // Kind 0 never shows corrections and starts its font increment at zero, whereas
                // other kinds read both from their screen state.
                val isCorrectingExercise = false
                ArcadeHelpers.SentenceWithBlanks(
                    text, color, completablesValues, correctionsMap, fontIncrement,
                    isCorrectingExercise,
                    remember(content) {
                        // Dispatcher type 0 turns each blank edit into
                        // OnGappedTextCompletableValueChange.
                        LambdaDispatcher(0, content as Function1<Any, Unit>)
                    })
            }
            else -> {
                // Other kinds require data to be the sentence String itself.
                val state = (holder as ListeningExerciseScreenState)
                val completablesValues =
                    state.completableExerciseItems
                val correctionsMap = state.correctionsMap
                val fontIncrement = state.fontIncrement
                val isCorrectingExercise = state.isCorrectingExercise
                ArcadeHelpers.SentenceWithBlanks(
                    data as String,
                    color,
                    completablesValues,
                    correctionsMap,
                    fontIncrement,
                    isCorrectingExercise,
                    remember(content) {
                        // Type 9 turns each blank edit into OnCompletableValueChange instead.
                        LambdaDispatcher(9, content as Function1<Any, Unit>)
                    })
            }
        }
    }

    @Composable
    fun Decorate(innerTextField: @Composable () -> Unit) {
        // Reading value inside the composable makes the box recompose whenever the answer changes.
        val answer = (holder as MutableState<String>).value
        val showLabel = answer.isNotBlank()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .border(1.dp, color.copy(alpha = 0.7f), RoundedCornerShape(4.dp))
                .padding(8.dp),
            contentAlignment = data as Alignment,
        ) {
            innerTextField()
            // The placeholder is drawn over the inner field only while the answer is empty or
            // whitespace.
            if (showLabel.not()) {
                Text(
                    text = content as String,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.60f),
                    fontWeight = N0.i_2.e,
                )
            }
        }
    }
}
