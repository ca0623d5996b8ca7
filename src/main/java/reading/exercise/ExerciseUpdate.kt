/*
 * Builds the screen state that follows answer correction, as a function from one state to the next
 * whose branch is chosen by kind. Each branch reads the latest state from the view model's state
 * flow and copies it with correction cleared, the score applied, any rating data moved to the
 * Rating state and the answers stored as the corrections map. Only the reading branch uses the
 * state passed in, and only for the exercise that receives the score. The casts bind each kind to
 * one screen state type, so a mismatched view model throws ClassCastException.
 */
package reading.exercise

import app.listening.ui.ListeningExerciseScreenState
import app.listening.ui.ListeningExerciseViewModel
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.ratings.RatingState
import exercise.BaseViewModel
import com.obletro.core.base.ScreenState as BaseState
import grammar.exercise.ui.GrammarExerciseScreenState

/**
 * State updates applied once the answers have been corrected.
 *
 * - kind 0  → reading exercise — apply the score, the rating state and the corrections map
 * - kind 1  → grammar exercise — apply the score, the rating state and the corrections map
 * - kind 2  → listening exercise — apply the score, the rating state and the corrections map
 */
class ExerciseUpdate(
    private val viewModel: BaseViewModel<*, *>,
    private val score: Float,
    private val answers: Map<String, String>,
    private val kind: Int,
) : (BaseState) -> BaseState {

    /**
     * Used by listening view models and fixes kind to 2; note that answers comes before score
     * here, the reverse of the primary constructor.
     */
    constructor(viewModel: ListeningExerciseViewModel, answers: Map<String, String>, score: Float)
        : this(viewModel = viewModel, score = score, answers = answers, kind = 2)

    override fun invoke(state: BaseState): BaseState {
        // Any kind other than 0 or 1 falls through to the listening branch, not only 2.
        when (kind) {
            0 -> {
                // Shadows the parameter; the cast throws if the state handed in is not a reading
                // state.
                val state = state as ReadingExerciseScreenState
                val cur = viewModel.getStateFlow().value as ReadingExerciseScreenState
                // The exercise comes from the passed-in state while every other field comes from
                // the flow's current value; each subtype needs its own copy call because copy
                // belongs to each data class.
                val updatedExercise = when (val exercise = state.exercise) {
                    is ReadingExerciseDetailEntity.CrossMatching ->
                        exercise.copy(score = score)
                    is ReadingExerciseDetailEntity.Matching ->
                        exercise.copy(score = score)
                    is ReadingExerciseDetailEntity.MissingParagraphs ->
                        exercise.copy(score = score)
                    is ReadingExerciseDetailEntity.MissingSentences ->
                        exercise.copy(score = score)
                    is ReadingExerciseDetailEntity.MultipleMatching ->
                        exercise.copy(score = score)
                    is ReadingExerciseDetailEntity.MultipleQuestions ->
                        exercise.copy(score = score)
                    is ReadingExerciseDetailEntity.Signs ->
                        exercise.copy(score = score)
                    // With no exercise loaded the result's exercise stays null and no score is
                    // kept on it.
                    null -> null
                }
                // Rating data is read from getCurrentScreenState rather than from cur; when it is
                // null it stays null instead of gaining the Rating state.
                return cur.copy(
                    isBeingCorrected = false,
                    exercise = updatedExercise,
                    ratingData = (viewModel.getCurrentScreenState() as ReadingExerciseScreenState).ratingData
                        ?.copy(state = RatingState.Rating),
                    correctionsMap = answers,
                )
            }
            // For grammar the score is written to the exercise's userMark.
            1 -> {
                val cur = viewModel.getStateFlow().value as GrammarExerciseScreenState
                return cur.copy(
                    isBeingCorrected = false,
                    exercise         = cur.exercise.copy(userMark = score),
                    ratingData       = (viewModel.getCurrentScreenState() as GrammarExerciseScreenState).ratingData
                        ?.copy(state = RatingState.Rating),
                    correctionsMap   = answers,
                )
            }
            else -> {
                // kind 2: listening exercise
                val cur = viewModel.getStateFlow().value as ListeningExerciseScreenState
                // The listening state names these fields isCorrectingExercise and userScore.
                return cur.copy(
                    isCorrectingExercise = false,
                    ratingData           = (viewModel.getCurrentScreenState() as ListeningExerciseScreenState).ratingData
                        ?.copy(state = RatingState.Rating),
                    userScore            = score,
                    correctionsMap       = answers,
                )
            }
        }
    }
}
