/*
 * Submits a reading exercise: marks it as being corrected, builds corrections from the exercise
 * and the entered completables, scores them, posts score, elapsed ticks and answers through the
 * view model's use case, waits briefly, then applies the score, the Rating state and the
 * corrections.
 */
package reading.exercise

import kotlinx.coroutines.CoroutineScope

import app.exercise.ui.withScore
import com.obletro.core.utils.PostBuilder
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import kotlinx.coroutines.delay
import scoring.scoreOf

class SubmitAnswersAction(private val viewModel: ReadingExerciseViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.reduceState(ExerciseResetUpdate(viewModel, 0))
        // Throws NullPointerException when no exercise is loaded.
        val exercise = viewModel.getCurrentScreenState().exercise!!
        val corrections = ExerciseSolutions.withCompletables(
            exercise,
            viewModel.getStateFlow().value.completablesMap,
        )
        val score = scoreOf(corrections)
        // Build the answers map to send. For MissingParagraphs the completablesMap holds
        // paragraph display-text values, not choice keys. Map them back to their choice key.
        val answersToSubmit = viewModel.getCurrentScreenState().exercise?.let { ex ->
            if (ex is ReadingExerciseDetailEntity.MissingParagraphs) {
                // Each answer text maps back to the first option key holding that same text, or to
                // null when none does; with completables {slot1: "Text"} and options {k2: "Text"}
                // the result is {slot1: k2}.
                viewModel.getCurrentScreenState().completablesMap.mapValues { (_, dropdownText) ->
                    ex.questionsIdsAndOptions.filterValues { it == dropdownText }.keys.toList().firstOrNull()
                }
            } else {
                viewModel.getCurrentScreenState().completablesMap
            }
        } ?: viewModel.getCurrentScreenState().completablesMap
        // totalTime is the tick count held in events, or 0 when it holds null.
        viewModel.postReadingExerciseUseCase(
            activity = viewModel.getCourseActivity().type.slug,
            exerciseId = viewModel.getExerciseId(),
            score = score,
            totalTime = viewModel.events.value?.toLong() ?: 0L,
            corrections = PostBuilder().convert(answersToSubmit),
        )
        delay(SUBMIT_SUCCESS_DELAY_MS)
        // The state keeps the computed corrections, not the key-mapped answers sent to the use
        // case.
        viewModel.reduceState {
            copy(
                isBeingCorrected = false,
                exercise = exercise?.withScore(score),
                ratingData = ratingData?.copy(state = RatingState.Rating),
                correctionsMap = corrections,
            )
        }
    }
}

/**
 * Each tick adds one to events, so the count is roughly elapsed seconds.
 */
internal const val TIMER_TICK_INTERVAL_MS = 1000L
internal const val RESTART_TIMER_DELAY_MS = 1000L
internal const val SUBMIT_SUCCESS_DELAY_MS = 800L
