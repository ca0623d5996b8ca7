package app.dashboard

/**
 * State updates of the quizzes list; kind picks one. Kind 2: the user's profile is read again;
 * kinds 3 and 4 (a refresh, a retry): the list shows its loader and no empty view.
 */
class ScreenEventHandler(
    private val viewModel: QuizzesListViewModel,
    private val kind: Int,
) : (QuizzesListScreenState) -> QuizzesListScreenState {
    override fun invoke(state: QuizzesListScreenState): QuizzesListScreenState = when (kind) {
        2 -> state.copy(user = viewModel.getScreenState().user)
        3, 4 -> state.copy(isLoading = true, emptyView = null)
        else -> throw IllegalArgumentException("No quizzes list update $kind")
    }
}
