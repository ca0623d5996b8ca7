package app.exercises.listening

class ScreenActionLambda(
    private val viewModel: SpeakingViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val m = input as SpeakingAction
                viewModel.dispatchAction(m)
                return Unit
            }
            else -> {
                // The cast only checks the type. The result is built from the view model's state flow,
                // not from input, so a wrong argument type is the only way input matters.
                input as ListeningState
                // Rebuilds the state from the view model's current value with the first flag switched on
                return viewModel.getStateFlow().value.copy(
                    true,
                    speakingCourses = null,
                    emptyViewData = null
                )
            }
        }
    }
}
