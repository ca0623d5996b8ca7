package app.quiz3

/**
 * State updates that any quiz page may ask for. GoBack leaves the result page for the questions:
 * the quiz no longer shows as finished, so its questions take answers again.
 */
enum class GenericStateUpdates : (QuizScreenState) -> QuizScreenState {
    GoBack;

    override fun invoke(state: QuizScreenState): QuizScreenState = when (this) {
        GoBack -> state.copy(quizFinished = false)
    }
}
