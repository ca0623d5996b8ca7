package app.quiz3

import com.obletro.core_domain.ratings.RatingState

/**
 * State updates of the quiz's result page. SENDING_RESULTS closes the quiz and counts the answers
 * that match their question's correct answer; the rating updates move the rating sheet between
 * its states; the level updates
 * leave the last question for the same quiz again or for the result page.
 */
enum class QuizResultStateUpdates : (QuizScreenState) -> QuizScreenState {
    SENDING_RESULTS,
    SENDING_USER_RATE,
    RATING_EMPTY_VIEW,
    RATING_SIDE_EFFECT,
    SENDING_SAME_LEVEL,
    SENDING_NEXT_LEVEL;

    override fun invoke(state: QuizScreenState): QuizScreenState = when (this) {
        SENDING_RESULTS -> state.copy(
            quizFinished = true,
            correctAnswers = state.questions.filterIndexed { index, question ->
                question.correctAnswer == state.answers.getOrNull(index)
            }.size,
        )
        SENDING_USER_RATE -> state.copy(ratingData = state.ratingData?.copy(RatingState.Loading))
        RATING_EMPTY_VIEW, RATING_SIDE_EFFECT -> state.copy(ratingData = state.ratingData?.copy(RatingState.Failed))
        // The same level is fetched again, so it shows the spinner until the questions arrive.
        SENDING_SAME_LEVEL -> state.copy(isLoading = true, emptyViewData = null)
        // Moving on from the last question keeps the quiz closed on its result page.
        SENDING_NEXT_LEVEL -> state.copy(quizFinished = true)
    }
}

/** State updates of the quiz's question pages. */
enum class QuizScreenStateUpdates : (QuizScreenState) -> QuizScreenState {
    // Clears results and questions and marks loading, keeping a null ratingData null.
    LOADING;

    override fun invoke(state: QuizScreenState): QuizScreenState = state.copy(
        quizFinished = false,
        correctAnswers = 0,
        isLoading = true,
        questions = emptyList(),
        ratingData = state.ratingData?.copy(RatingState.Rating),
        emptyViewData = null,
    )
}
