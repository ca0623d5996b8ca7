/*
 * Acts as one callback whose behaviour is fixed by `branch` at construction. Branches 0 and 1 turn
 * activity results into view-model actions. Branch 2 forwards an action. Branch 3 and every other
 * value rebuild the screen state.
 */
package app.actions

import androidx.activity.result.ActivityResult

internal class ExerciseScreenResultHandler(
    private val viewModel: ExerciseListViewModel,
    private val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (branch) {
            0 -> {
                // Branches 0 to 2 yield Unit, and only branch 3 and else return a new state. Each
                // cast throws ClassCastException if the value has another type.
                val result = value as ActivityResult
                // 200 is the result code the exercise screen reports on completion
                if (result.resultCode == 200) {
                    // With no data or no extra, score falls back to -1f and exerciseId to 0L, and
                    // the action is still dispatched with those values.
                    val score = result.data?.getFloatExtra("score", -1f) ?: -1f
                    val exerciseId = result.data?.getLongExtra("exerciseIdArg", 0L) ?: 0L
                    viewModel.dispatchAction(
                        UpdateExerciseScoreAction(exerciseId, score),
                    )
                }
                Unit
            }

            1 -> {
                val result = value as ActivityResult
                if (result.resultCode == 200) {
                    // A missing name becomes an empty string before dispatch.
                    val userName = result.data?.getStringExtra("userName") ?: ""
                    viewModel.dispatchAction(SuccessfulLoginAction(userName))
                }
                Unit
            }

            2 -> {
                val action = value as BaseAction
                viewModel.dispatchAction(action)
                Unit
            }

            3 -> {
                val state = value as ExercisesListScreenState
                // Only headerData is replaced, and every other field comes from the state passed
                // in.
                viewModel.buildToolbar().let { toolbar ->
                    state.copy(
                        headerData = toolbar,
                    )
                }
            }

            else -> {
                (
                    value as ExercisesListScreenState
                ).run {
                    // The state is built from the view model's current state, not from the passed
                    // value, with loading set and both list and empty view cleared.
                    viewModel.getCurrentScreenState().copy(
                        isLoading = true,
                        data = null,
                        emptyView = null,
                    )
                }
            }
        }
}
