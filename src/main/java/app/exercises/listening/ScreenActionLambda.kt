package app.exercises.listening

class ScreenActionLambda(
    private val viewModel: SpeakingViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val m = input as ScoreMessageUpdater
                viewModel.onEvent(m)
                return Unit
            }
            else -> {
                // The cast only checks the type. The result is built from viewModel.screenState,
                // not from input, so a wrong argument type is the only way input matters.
                input as SpeakingScreenState
                // Rebuilds the state from the view model's current value with the first flag switched on
                return SpeakingScreenState.copyOf(
                    viewModel.screenState.value as SpeakingScreenState,
                    true,
                    false,
                    null,
                    null,
                    2
                )
            }
        }
    }
}
