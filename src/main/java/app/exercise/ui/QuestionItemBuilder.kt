/*
 * Collects composable items for a question list, acting as a two-string callback. Each call
 * appends, in call order, the question's RenvaTorContent and then ExerciseBackEffect to the shared
 * list.
 */
package app.exercise.ui

import androidx.compose.runtime.Composable
import com.obletro.ai_domain.AiAppExerciseEntity

class QuestionItemBuilder(
    private val items: ArrayList<@Composable () -> Unit>,
    private val exerciseId: Long,
    private val exercise: AiAppExerciseEntity,
    private val showHints: Boolean,
    private val answers: Map<String, String>?,
    private val labels: Map<String, String>?,
    private val onAction: (() -> Unit)?,
    private val onSelect: ((String, String) -> Unit)?,
) : (String, String) -> Unit {
    override fun invoke(
        index: String,
        question: String,
    ) {
        // Every invoke grows the list by exactly two entries, so after three calls it holds six.
        items += @Composable { RenvaTorContent(index, exerciseId, question, exercise, showHints, answers, labels, onAction, onSelect) }
        items += ExerciseBackEffect
    }
}
