/*
 * Turns the loaded exam into its ordered list of parts and draws the review page for one of them.
 * parts() gives the reading exam's six parts or else the listening exam's four, and
 * ExamExercisePage picks one by its page index. It then lists that part's corrections, sorted by
 * question key, next to the answers that were given, and colours each row by whether its
 * correction is empty.
 */
package brirarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import com.obletro.exam_simulator.R
import com.obletro.exam_simulator_domain.entity.ExamPartDataHandler

/**
 * The exam's parts in page order, each its title and its answers: reading signs, matching,
 * multiple questions, missing sentences, multiple choice, open cloze; listening pictures,
 * extracts, gapped text, multiple choice (the order of the results' cards). Empty while no exam
 * is loaded.
 */
internal fun ExamSimulationScreenState.parts(): List<Pair<Int, ExamPartDataHandler>> {
    // The reading exam is checked first, so if both exams were set only the reading parts would
    // come back. The order here matches partHandler in the view model, so a page index names the
    // same part in both places.
    readingExam?.let {
        return listOf(
            R.string.exam_part_signs to it.signsDataHandler,
            R.string.exam_part_matching to it.matchingDataHandler,
            R.string.exam_part_multiple_questions to it.multipleQuestionsDataHandler,
            R.string.exam_part_missing_sentences to it.missingSentencesDataHandler,
            R.string.exam_part_multiple_choice to it.multipleChoiceDataHandler,
            R.string.exam_part_open_cloze to it.openClozeDataHandler,
        )
    }
    // Four listening parts, so listening pages run from 0 to 3.
    listeningExam?.let {
        return listOf(
            R.string.exam_part_pictures to it.picturesDataHandler,
            R.string.exam_part_extracts to it.extractsDataHandler,
            R.string.exam_part_gapped_text to it.gappedTextDataHandler,
            R.string.exam_part_multiple_choice to it.multipleChoiceDataHandler,
        )
    }
    // With no exam loaded, every page is out of range for ExamExercisePage.
    return emptyList()
}

/**
 * The review of the exam part on [page]: each question with the answer given and, where it was
 * wrong, the right one; the button goes back to the results.
 */
@Composable
internal fun ExamExercisePage(
    page: Int,
    state: ExamSimulationScreenState,
    lifecycleSource: androidx.lifecycle.LiveData<Int>,
    onBackToResults: () -> Unit,
    onEvent: (ExamSimulationEvent) -> Unit,
) {
    // An out-of-range page, such as the results page or a page with no exam loaded, draws nothing
    // at all rather than failing.
    val (title, handler) = state.parts().getOrNull(page) ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The title numbers parts from one: page 0 shows as part "1".
        Text(
            text = stringResource(R.string.exam_result_part_title, (page + 1).toString(), stringResource(title)),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            text = stringResource(R.string.exam_correct_answers),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium
        )
        // A null correctionsMap, meaning the part was never checked, gives no rows. Numeric keys
        // sort by value and any others follow them by text, so "10", "2", "a" comes out as "2",
        // "10", "a", where a plain string sort would give "10", "2", "a".
        handler.correctionsMap.orEmpty().toSortedMap(compareBy({ it.toIntOrNull() ?: Int.MAX_VALUE }, { it }))
            .forEach { (key, correction) ->
                val answer = handler.completablesMap[key].orEmpty()
                // An unanswered question shows an empty answer string.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = "$key.", color = MaterialTheme.colorScheme.primary)
                    // An empty correction means the answer was right and shows alone in the passed
                    // colour; otherwise the row reads "answer → correction" in the failed colour.
                    Text(
                        text = if (correction.isEmpty()) answer else "$answer → $correction",
                        color = if (correction.isEmpty()) ColorPalette.PassedColor else ColorPalette.FailedColor
                    )
                }
            }
        // This only calls onBackToResults; the page never changes state itself.
        OutlinedButton(onClick = onBackToResults) {
            Text(text = stringResource(R.string.exam_back_to_results))
        }
    }
}
