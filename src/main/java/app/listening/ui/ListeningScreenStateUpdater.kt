package app.listening.ui

// kind 0 starts loading, kinds 1 and 2 mark the exercise as being corrected,
// any other kind clears the answers, corrections and score.
class ListeningScreenStateUpdater(
    private val viewModel: ListeningExerciseViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * p1 is never read. Every kind copies the view model's state as it is at call time, so an
     * update made since the call was queued is kept.
     */
    override fun invoke(p1: Any?): Any? {
        // The else kind resets answers to an empty map rather than null, because
        // completableExerciseItems is non-nullable.
        return when (kind) {
            0 -> viewModel.getStateFlow().value.copy(isLoading =true, emptyView = null)
            1 -> viewModel.getStateFlow().value.copy(isCorrectingExercise =true)
            2 -> viewModel.getStateFlow().value.copy(isCorrectingExercise = true)
            else -> viewModel.getStateFlow().value.copy(
                isCorrectingExercise = false,
                completableExerciseItems = mutableMapOf(),
                correctionsMap = null,
                userScore = null
            )
        }
    }
}
