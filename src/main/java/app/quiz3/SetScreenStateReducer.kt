/*
 * A reducer picked by an integer kind. Kind 0 resets a quiz state so it can reload. Any other
 * value clears a listening exam's gapped text data.
 */
package app.quiz3

import com.obletro.core_domain.ratings.RatingState
import listening.ListeningExamScreenState

// Reducers handed to setScreenState; [kind] selects which state is updated.
class SetScreenStateReducer(
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> {
            // The cast throws if kind 0 comes with a state of another type. Questions and counts
            // are cleared, and ratingData is copied with RatingState.Rating.
            val quizState = state as QuizScreenState
            quizState.copy(
                quizFinished = false,
                correctAnswers = 0,
                isLoading = true,
                questions = emptyList(),
                ratingData = quizState.ratingData?.copy(RatingState.Rating),
                emptyViewData = null,
            )
        }
        else -> {
            val examState = state as ListeningExamScreenState
            // The exam must be non-null here, or the !! throws.
            val exam = examState.exam!!
            examState.copy(
                exam = exam.copy(
                    gappedTextDataHandler = exam.gappedTextDataHandler.copy(emptyMap()),
                ),
            )
        }
    }
}
