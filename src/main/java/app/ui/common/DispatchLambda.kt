package app.ui.common

// Function1 shared by two view-model callbacks, selected by [kind].
class DispatchLambda(
    private val viewModel: ReadingActivitiesViewModel,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> {
                val current = input as BaseAction

                viewModel.dispatchAction(current)
                Unit
            }
            else -> {
                val current = input as ReadingActivitiesScreenState

                // Inverts displayBubbleInfo read from the view model's current state, not from
                // input; other fields come from input.
                current.copy(displayBubbleInfo = !(viewModel.getCurrentScreenState() as ReadingActivitiesScreenState).displayBubbleInfo)
            }
        }
    }
}
