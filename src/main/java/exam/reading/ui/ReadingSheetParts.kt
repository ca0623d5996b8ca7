package exam.reading.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ThemeRepository
import brirarel.ui.Action
import brirarel.ui.ActionKeys
import brirarel.ui.ExamComponent
import brirarel.ui.ExamPartAction
import brirarel.ui.ExamSimulationScreenState
import brirarel.ui.OnMultipleChoiceCompletableTapped
import com.obletro.core_domain.exercises.ExerciseDetail

/** The action of a reading part's check or finish button, with the seconds spent on the part. */
fun ExerciseAction(key: ActionKeys, component: ExamComponent, time: Long): Action = ExamPartAction(key, component, time)

/** True once the exam has gone past its last part, so its buttons no longer show. */
val ExamSimulationScreenState.isPaused: Boolean get() = currentPage >= partCount

/** One option that can fill gap [index]. */
data class AnswerOptionWrapper(val index: Int, val option: String)

/** The options as buttons; a tap sends the option's gap and text and collapses the sheet. */
@Composable
fun AnswerSelectionSummary(
    answerOptions: List<AnswerOptionWrapper>?,
    fontWeight: Long,
    collapse: () -> Unit,
    sendAction: (Int, String) -> Unit,
) {
    answerOptions?.forEach { wrapper ->
        TextButton(onClick = {
            sendAction(wrapper.index, wrapper.option)
            collapse()
        }) {
            Text(text = wrapper.option, color = Color(fontWeight))
        }
    }
}

/**
 * The part's text word by word; a marker such as "(3)" becomes gap 3, showing the answer given or
 * a dot leader. A tap on a gap makes it the one the options fill and expands the sheet.
 */
@Composable
fun ReadingGapsContent(
    options: ExerciseDetail,
    defaults: ThemeRepository,
    state: ExamSimulationScreenState,
    action: (Action) -> Unit,
    expand: () -> Unit,
) {
    val answers = state.readingExam?.multipleChoiceDataHandler?.completablesMap.orEmpty()
    var gap = 1
    options.text.split(" ").forEach { word ->
        if (word.contains("($gap)")) {
            val index = gap++
            Text(
                text = answers[index.toString()] ?: "($index) ..........",
                color = defaults.color(),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(2.dp)
                    .border(1.dp, defaults.color())
                    .clickable {
                        action(OnMultipleChoiceCompletableTapped(index))
                        expand()
                    }
                    .padding(horizontal = 4.dp),
            )
        } else if (word.trim('.').isNotEmpty()) {
            Text(text = "$word ", style = MaterialTheme.typography.bodyLarge)
        }
    }
}
