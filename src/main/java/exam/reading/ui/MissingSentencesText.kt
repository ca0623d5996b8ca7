package exam.reading.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coroutines.CoroutineScopeHolder
import app.sheet.SheetController
import brirarel.ui.ExamScreenAction
import brirarel.ui.ExamSimulationScreenState
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity

/**
 * A missing sentences part's sentences to choose from, by id, or a signs part's options of each
 * question; none for another kind of part.
 */
internal val ReadingExerciseDetailEntity.choices: Map<Int, String>
    get() = when (this) {
        is ReadingExerciseDetailEntity.MissingSentences -> questionsIdsAndOptions
        is ReadingExerciseDetailEntity.Signs -> questionsWithOptions
        else -> emptyMap()
    }

/** A missing sentences or signs part's solutions, by gap or question. */
internal val ReadingExerciseDetailEntity.solutions: Map<Int, String>
    get() = when (this) {
        is ReadingExerciseDetailEntity.MissingSentences -> solutionsIdsAndOptions
        is ReadingExerciseDetailEntity.Signs -> solutions
        else -> emptyMap()
    }

/** A signs part's image of each question. */
internal val ReadingExerciseDetailEntity.images: Map<Int, String>
    get() = (this as? ReadingExerciseDetailEntity.Signs)?.images.orEmpty()

/** A missing sentences part's title. */
internal val ReadingExerciseDetailEntity.title: String
    get() = (this as? ReadingExerciseDetailEntity.MissingSentences)?.title.orEmpty()

/**
 * The missing sentences part's text word by word; a marker such as "(2)" becomes gap 2, showing
 * the sentence that fills it or a dot leader, and once checked a wrong gap's right sentence. A tap
 * on an open gap makes it the one the next chosen sentence fills and shows the sentences' sheet.
 */
@Composable
fun MissingSentencesText(
    missingSentences: ReadingExerciseDetailEntity,
    color: Color,
    state: ExamSimulationScreenState,
    action: (ExamScreenAction) -> Unit,
    coroutineScopeHolder: CoroutineScopeHolder?,
    sheetController: SheetController?,
) {
    val handler = state.readingExam?.missingSentencesDataHandler ?: return
    val text = (missingSentences as? ReadingExerciseDetailEntity.MissingSentences)?.text ?: return
    text.split(" ").forEach { word ->
        val gap = Regex("\\((\\d+)\\)").find(word)?.groupValues?.get(1)?.toInt()
        if (gap != null) {
            val correction = handler.correctionsMap?.get(gap.toString())
            val chosen = gap == handler.missingSentenceIndex && handler.correctionsMap == null
            Text(
                text = handler.completablesMap[gap.toString()] ?: "($gap) ..........",
                color = color,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(2.dp)
                    .border(if (chosen) 2.dp else 1.dp, color)
                    .clickable(enabled = handler.correctionsMap == null) {
                        action(ExamScreenAction.SelectGap(gap))
                        sheetController?.show()
                    }
                    .padding(horizontal = 4.dp),
            )
            if (!correction.isNullOrEmpty()) {
                Text(text = "($gap) $correction", color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(2.dp))
            }
        } else if (word.trim('.').isNotEmpty()) {
            Text(text = "$word ", style = MaterialTheme.typography.bodyLarge.copy(fontSize = MaterialTheme.typography.bodyLarge.fontSize))
        }
    }
}
