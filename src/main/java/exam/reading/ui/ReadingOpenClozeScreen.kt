/*
 * Draws the reading exam's open cloze part from the screen state and turns the user's typing and
 * check into actions for the caller. Before the check the corrections map is null: the part shows
 * a timer, editable gap fields and a check button. Once corrections exist, it shows their summary
 * instead, locks the fields and puts each gap's non-empty correction beside its field.
 */
package exam.reading.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.composables.CorrectionsSection
import app.ui.composables.TimerScreen
import brirarel.ui.ActionKeys
import brirarel.ui.ExamComponent
import brirarel.ui.ExamPartAction
import brirarel.ui.ExamSimulationScreenState
import brirarel.ui.OpenClozeCompletableValueChange
import com.obletro.core.base.Action
import com.obletro.exam_simulator.R

/** The reading exam's open cloze part (use of English), as the exam's page shows it. */
object ReadingOpenClozeScreen {
    /**
     * The reading exam's open cloze part: its text with a field for each gap such as "(2)", the
     * time spent, and its check, which leaves a wrong gap's right word below it. [onValueChange]
     * gets each gap's text, [onCheck] the check; [scrollState] is the page's, which holds it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun OpenClozeContent(
        state: ExamSimulationScreenState,
        onValueChange: (Action) -> Unit,
        scrollState: ScrollState,
        onCheck: (Action) -> Unit,
    ) {
        // Nothing is drawn until the reading exam and its open cloze exercise are both present.
        val exam = state.readingExam ?: return
        val exercise = exam.openCloze ?: return
        val handler = exam.openClozeDataHandler
        val corrections = handler.correctionsMap
        // This is handed to the timer and read by the check's action; remember keeps it across
        // recompositions.
        val elapsed = remember { mutableStateOf(0L) }
        if (corrections != null) CorrectionsSection(exercise.title, corrections, handler.totalTime) else TimerScreen(elapsed, exercise.title)
        FlowRow {
            // Gaps are matched in order: only the word holding the next expected marker becomes a
            // field. For "I (1) go (2) home", words 2 and 4 become fields 1 and 2, while a marker
            // out of sequence stays plain text. The counter restarts at 1 on every recomposition.
            var gap = 1
            exercise.text.split(" ").forEach { word ->
                if (word.contains("($gap)")) {
                    // The value is captured here, so each field's callback reports its own gap
                    // rather than the running counter.
                    val index = gap++
                    OutlinedTextField(
                        value = handler.completablesMap[index.toString()] ?: "",
                        onValueChange = { onValueChange(OpenClozeCompletableValueChange(index, it)) },
                        modifier = Modifier.width(140.dp),
                        enabled = corrections == null,
                        label = { Text(text = index.toString()) },
                        singleLine = true,
                    )
                    corrections?.get(index.toString())?.takeIf { it.isNotEmpty() }?.let {
                        Text(text = it, color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold)
                    }
                } else {
                    Text(text = "$word ", style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
        if (corrections == null) {
            Button(
                onClick = { onCheck(ExamPartAction(ActionKeys.REVISION, ExamComponent.READING, elapsed.value)) },
                enabled = handler.completablesMap.size == exercise.solutions.size,
            ) { Text(text = stringResource(R.string.check_usage)) }
        }
    }
}
