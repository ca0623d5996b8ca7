/*
 * Implements one Function1 whose behaviour depends on kind. Kinds 0 to 2 turn an activity result
 * or an action into a dispatch on the view model and return Unit. Kinds 3 and up act as reducers
 * that take an ExercisesListScreenState and return a modified copy. The argument is cast without a
 * check, so passing the wrong type for a kind throws ClassCastException.
 */
package exercises

import androidx.activity.result.ActivityResult

class ExercisesListActionHandler(
    private val viewModel: ListeningExercisesListViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val e = p1 as ActivityResult
                // Only result code 200 counts as a score. Missing extras fall back to id 0 and
                // score -1. Any other code dispatches NoScore.
                if (e.resultCode == 200) {
                    val data = e.data
                    viewModel.dispatchAction(
                        UpdateExerciseScore(
                            exerciseId = data?.getLongExtra("exerciseIdArg", 0) ?: 0L,
                            score = data?.getFloatExtra("score", -1f) ?: -1f
                        )
                    )
                } else {
                    viewModel.dispatchAction(ListResultAction.NoScore)
                }
                return kotlin.Unit
            }
            1 -> {
                val e = p1 as ActivityResult
                // A non-200 login result dispatches nothing. A missing userName becomes an empty
                // string.
                if (e.resultCode == 200) {
                    val data = e.data
                    viewModel.dispatchAction(
                        SuccessfulLogin(
                            userName = data?.getStringExtra("userName") ?: ""
                        )
                    )
                }
                return kotlin.Unit
            }
            2 -> {
                val action = p1 as TipsViewModel
                viewModel.dispatchAction(action)
                return kotlin.Unit
            }
            3 -> {
                val screenState = p1 as ExercisesListScreenState
                // Replaces only headerData with a freshly built top bar.
                return screenState.copy(headerData = viewModel.buildTopBar())
            }
            4 -> {
                val screenState = p1 as ExercisesListScreenState
                // Locks every exercise after the first when the profile's isPro is false, so for
                // three items isLocked becomes false, true, true. A null profile makes the
                // comparison false and locks nothing, and a null data list stays null.
                return screenState.copy(
                    data = screenState.data?.mapIndexed { index, exercise ->
                        exercise.copy(isLocked = viewModel.getUserProfileUseCase()?.isPro == false && index > 0)
                    }
                )
            }
            5 -> {
                val screenState = p1 as ExercisesListScreenState
                // The result is copied from the view model's current stateFlow value rather than
                // from the argument, and it marks loading while clearing both data and emptyView.
                val currentScreenState = viewModel.stateFlow.value
                return (currentScreenState as ExercisesListScreenState).copy(
                    isLoading = true,
                    data = null,
                    emptyView = null
                )
            }
            else -> {
                // Any other kind, including the 6 used by LoadExercisesCoroutine, behaves like
                // kind 3.
                val screenState = p1 as ExercisesListScreenState
                return screenState.copy(headerData = viewModel.buildTopBar())
            }
        }
    }

}
