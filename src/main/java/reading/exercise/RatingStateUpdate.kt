/*
 * Builds a reducer that writes one rating response into the screen state named by caseIndex. Each
 * branch casts the state and changes it only when ratingData is already present: it marks the
 * rating as a Success and updates the user and average ratings. With null ratingData the state
 * comes back with ratingData still null. The seven branches are identical apart from the cast
 * type.
 */
package reading.exercise

import app.listening.ui.ListeningExerciseScreenState
import app.quiz3.QuizScreenState
import app.ui.quiz.TopicChallengesScreenState
import app.ui.rating.FluencyTextExerciseScreenState
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingState
import exercise.screen.ExerciseScreenState
import grammar.exercise.ui.GrammarExerciseScreenState

// case 0: ReadingExerciseScreenState, case 1: FluencyTextExerciseScreenState,
// case 2: GrammarExerciseScreenState, case 3: ListeningExerciseScreenState,
// case 4: ExerciseScreenState, case 5: TopicChallengesScreenState,
// default: QuizScreenState
class RatingStateUpdate(
    private val ratingResponse: RatingResponseEntity,
    private val caseIndex: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        // A caseIndex outside 0 to 5, including a negative one, falls through to the
        // QuizScreenState branch. A state whose type does not match its case throws
        // ClassCastException at the cast.
        return when (caseIndex) {
            0 -> {
                val s = state as ReadingExerciseScreenState
                s.copy(ratingData = s.ratingData?.let {
                    // Example: userRating 4 with averageRating null gives Success(4), a userRating
                    // of 4.0f and the old averageRating. A null userRating gives Success(-1) and
                    // also sets the stored userRating to null.
                    it.copy(
                        state = RatingState.Success(ratingResponse.userRating ?: -1),
                        data = it.data.copy(
                            userRating = ratingResponse.userRating?.toFloat(),
                            averageRating = ratingResponse.averageRating ?: it.data.averageRating,
                        ),
                    )
                })
            }

            1 -> {
                // Same update as case 0, applied to the fluency text state.
                val s = state as FluencyTextExerciseScreenState
                s.copy(ratingData = s.ratingData?.let {
                    it.copy(
                        state = RatingState.Success(ratingResponse.userRating ?: -1),
                        data = it.data.copy(
                            userRating = ratingResponse.userRating?.toFloat(),
                            averageRating = ratingResponse.averageRating ?: it.data.averageRating,
                        ),
                    )
                })
            }

            2 -> {
                // Same update, applied to the grammar state.
                val s = state as GrammarExerciseScreenState
                s.copy(ratingData = s.ratingData?.let {
                    it.copy(
                        state = RatingState.Success(ratingResponse.userRating ?: -1),
                        data = it.data.copy(
                            userRating = ratingResponse.userRating?.toFloat(),
                            averageRating = ratingResponse.averageRating ?: it.data.averageRating,
                        ),
                    )
                })
            }

            3 -> {
                // Same update, applied to the listening state.
                val s = state as ListeningExerciseScreenState
                s.copy(ratingData = s.ratingData?.let {
                    it.copy(
                        state = RatingState.Success(ratingResponse.userRating ?: -1),
                        data = it.data.copy(
                            userRating = ratingResponse.userRating?.toFloat(),
                            averageRating = ratingResponse.averageRating ?: it.data.averageRating,
                        ),
                    )
                })
            }

            4 -> {
                // Same update, applied to the generic exercise state.
                val s = state as ExerciseScreenState
                s.copy(ratingData = s.ratingData?.let {
                    it.copy(
                        state = RatingState.Success(ratingResponse.userRating ?: -1),
                        data = it.data.copy(
                            userRating = ratingResponse.userRating?.toFloat(),
                            averageRating = ratingResponse.averageRating ?: it.data.averageRating,
                        ),
                    )
                })
            }

            5 -> {
                // Same update, applied to the topic challenges state.
                val s = state as TopicChallengesScreenState
                s.copy(ratingData = s.ratingData?.let {
                    it.copy(
                        state = RatingState.Success(ratingResponse.userRating ?: -1),
                        data = it.data.copy(
                            userRating = ratingResponse.userRating?.toFloat(),
                            averageRating = ratingResponse.averageRating ?: it.data.averageRating,
                        ),
                    )
                })
            }

            else -> {
                // Reached for caseIndex 6 and for every other value not matched above.
                val s = state as QuizScreenState
                s.copy(ratingData = s.ratingData?.let {
                    it.copy(
                        state = RatingState.Success(ratingResponse.userRating ?: -1),
                        data = it.data.copy(
                            userRating = ratingResponse.userRating?.toFloat(),
                            averageRating = ratingResponse.averageRating ?: it.data.averageRating,
                        ),
                    )
                })
            }
        }
    }
}
