package reading.exercises.list

import androidx.activity.result.ActivityResult

/**
 * Callbacks that forward activity results and actions to the view model.
 */
sealed class ActivityResultHandler : (Any) -> Any

/**
 * Handles the result of activity sign-in.
 */
class ActivityResultHandlerPaymentSignInFragmentListener(
    private val viewModel: ReadingExercisesListViewModel
) : ActivityResultHandler() {
    /**
     * Registered for the sign-in launch; only a result code of 200 leads to a dispatch, any other
     * code is ignored.
     */
    override fun invoke(result: Any) {
        // Throws ClassCastException if given anything other than an ActivityResult.
        val activityResult = result as ActivityResult
        // The launched activity reports success with result code 200
        if (activityResult.resultCode == 200) {
            // A result without data or without the extra still logs in, with an empty user name.
            val userName = activityResult.data?.getStringExtra("userName") ?: ""
            viewModel.dispatchAction(SuccessfulLogin(userName))
        }
    }
}

/**
 * Handles the result of an activity where an exercise is completed.
 */
class ActivityResultHandlerOnExerciseFragmentCompleteListener(
    private val viewModel: ReadingExercisesListViewModel
) : ActivityResultHandler() {
    override fun invoke(result: Any) {
        val activityResult = result as ActivityResult
        // The launched activity reports success with result code 200
        if (activityResult.resultCode == 200) {
            // Missing data falls back to a score of -1.0 and an exercise id of 0, and the update
            // is still dispatched.
            val score = activityResult.data?.getFloatExtra("score", -1.0f) ?: -1.0f
            // The key matches the one put on the intent when the reading exercise is launched.
            val exerciseId = activityResult.data?.getLongExtra("exerciseIdArg", 0L) ?: 0L
            viewModel.dispatchAction(UpdateExerciseScore(exerciseId, score))
        }
    }
}

/**
 * Handles the dispatching of actions to the ViewModel.
 */
class ActivityResultHandlerDispatchAction(
    private val viewModel: ReadingExercisesListViewModel
) : ActivityResultHandler() {
    override fun invoke(result: Any) {
        viewModel.dispatchAction(result as ReadingExercisesListAction)
    }
}

/**
 * Builds a loading state from the current one, with the data and the empty view cleared.
 */
class ActivityResultHandlerDefaultAction(
    private val viewModel: ReadingExercisesListViewModel
) : ActivityResultHandler() {
    /**
     * The argument is ignored; only the current state is read, and every field other than the
     * three below is kept.
     */
    override fun invoke(state: Any): ReadingExercisesListScreenState =
        viewModel.getCurrentScreenState().copy(
            data = listOf(),
            emptyView = null,
            isLoading = true
        )
}
