package reading.exercise

import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity

/**
 * State updates for the submit-answers and restart-timer flows
 * (used by [SubmitAnswersAction] and [RestartTimerAction]).
 *
 * - kind 0  → mark the exercise as being corrected
 * - kind 1  → mark the exercise as being corrected while the timer restarts
 * - kind 2  → clear the exercise score, the completables and the corrections
 */
class ExerciseResetUpdate(
    private val viewModel: ReadingExerciseViewModel,
    private val kind: Int,
) : (ReadingExerciseScreenState) -> ReadingExerciseScreenState {

    /**
     * Kinds 0 and 1 behave the same and ignore the passed state: they copy the view model's
     * current stateFlow value. A state that is not ReadingExerciseScreenState throws
     * ClassCastException.
     */
    override fun invoke(state: ReadingExerciseScreenState): ReadingExerciseScreenState {
        when (kind) {
            0 -> return viewModel.getStateFlow().value.copy(
                isBeingCorrected = true,
            )
            1 -> return viewModel.getStateFlow().value.copy(
                isBeingCorrected = true,
            )
            else -> {
                // kind 2: reset the exercise after the timer restart
                val cur = viewModel.getStateFlow().value
                // The exercise comes from the passed state, but the copy is based on
                // stateFlow.value. Every subtype loses its score.
                val updatedExercise = when (val exercise = state.exercise) {
                    is ReadingExerciseDetailEntity.CrossMatching ->
                        exercise.copy(score = null)
                    is ReadingExerciseDetailEntity.Matching ->
                        exercise.copy(score = null)
                    is ReadingExerciseDetailEntity.MissingParagraphs ->
                        exercise.copy(score = null)
                    is ReadingExerciseDetailEntity.MissingSentences ->
                        exercise.copy(score = null)
                    is ReadingExerciseDetailEntity.MultipleMatching ->
                        exercise.copy(score = null)
                    is ReadingExerciseDetailEntity.MultipleQuestions ->
                        exercise.copy(score = null)
                    is ReadingExerciseDetailEntity.Signs ->
                        exercise.copy(score = null)
                    // With no exercise in the passed state, falls back to currentScreenState's
                    // exercise, which may also be null.
                    null ->
                        viewModel.getCurrentScreenState().exercise
                }
                // Also ends the correcting flag set by kind 1. A fresh empty map drops every
                // entered answer.
                return cur.copy(
                    isBeingCorrected = false,
                    exercise         = updatedExercise,
                    completablesMap  = LinkedHashMap(),
                    correctionsMap   = null,
                )
            }
        }
    }
}
