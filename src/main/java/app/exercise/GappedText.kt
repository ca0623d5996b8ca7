package app.exercise

import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import brirarel.ui.ExamSimulationScreenAction
import brirarel.ui.ExamSimulationScreenState
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity

/** A gap marker in a sentence, such as "{2}" for gap 2. */
private val GAP = Regex("\\{(\\d+)\\}")

/**
 * The sentences of [listeningExerciseDetailEntity] word by word, each gap a field holding the
 * answer given to it; once the part is checked the fields are closed and a wrong gap shows its
 * right answer.
 */
@Composable
fun GappedText(
    listeningExerciseDetailEntity: ListeningExerciseDetailEntity,
    examID: Long,
    examSimulationScreenState: ExamSimulationScreenState,
    action: (ExamSimulationScreenAction) -> Unit,
) {
    val handler = examSimulationScreenState.listeningExam?.gappedTextDataHandler ?: return
    listeningExerciseDetailEntity.sentences.forEach { sentence ->
        sentence.split(" ").forEach { word ->
            val gap = GAP.find(word)
            if (gap == null) {
                Text(text = "$word ", style = MaterialTheme.typography.bodyLarge)
            } else {
                val id = gap.groupValues[1]
                val correction = handler.correctionsMap?.get(id)
                OutlinedTextField(
                    value = handler.completablesMap[id] ?: "",
                    onValueChange = { action(ExamSimulationScreenAction.GapTextChanged(id, it)) },
                    modifier = Modifier.width(160.dp),
                    enabled = correction == null,
                    label = { Text(text = id) },
                    isError = !correction.isNullOrEmpty(),
                    singleLine = true,
                )
                if (!correction.isNullOrEmpty()) {
                    Text(text = correction, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                }
                Text(text = word.replace(gap.value, "") + " ", style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
