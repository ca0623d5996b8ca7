/*
 * A single function object whose kind picks its job for the exercise list. It forwards a login
 * result or a UI action to the view model, or it returns a changed list state with lock flags,
 * fresh header data, or a retry loading state.
 */
package app.exercises.listening

import androidx.activity.result.ActivityResult

class SpeakingScreenReducer(
    private val viewModel: ExercisesListViewModel,
    private val kind: Int,
): (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when(kind) {
            0 -> { // login flow result
                val result = p1 as ActivityResult
                // Only resultCode 200 counts as a login; a missing userName is sent as an empty
                // string.
                if (result.resultCode == 200) {
                    val s = result.data?.getStringExtra("userName") ?: ""
                    viewModel.dispatchAction(SuccessfulLogin(s))
                }
                return Unit
            }
            1 -> {
                val k = p1 as UiAction
                viewModel.dispatchAction(k)
                return Unit
            }
            2 -> {
                val l = p1 as ExercisesListScreenState
                return l.copy(
                    data = l.data?.mapIndexed { i, exercise ->
                        val user = viewModel.getUserProfileUseCase()
                        exercise.copy(
                            isLocked = user != null && !user.isPro && i > 0
                        )
                    }
                )
            }
            3 -> {
                val l = p1 as ExercisesListScreenState
                return l.copy(
                    headerData = viewModel.buildHeaderData()
                )
            }
            4 -> { // retry: show loading on the current state
                // Ignores its argument and starts from the view model's current state, so anything
                // p1 held is dropped.
                return (viewModel.getStateFlow().value as ExercisesListScreenState).copy(isLoading = true, data = null, emptyView = null)
            }
            else -> {
                // Does the same as kind 3: the header is rebuilt from the view model.
                val l = p1 as ExercisesListScreenState
                return l.copy(headerData = viewModel.buildHeaderData())
            }
        }
    }
}
