/*
 * Loads the exercise list for the slug and course level held in saved state and folds the outcome
 * into the screen state. On success it stores the list, refreshes the header and may send a
 * progress-reached effect. An empty view result stores EmptyViewData. A side-effect result logs
 * the user out and navigates back to the main page.
 */
package exercises

import app.connectivity.EmptyViewData
import app.exercise.list.Exercise
import com.obletro.core_domain.app_ui_result.AppUiResult
import rating.ui.ArgumentsHelper

class LoadExercisesCoroutine(
    private val viewModel: ListeningExercisesListViewModel,
    private val refresh: Boolean
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // A missing argument falls back to an empty string.
        val array = ArgumentsHelper.stringArg(
            arguments = viewModel.savedStateHandle,
            key = "activity_slug"
        ) ?: ""
        val kindOfExercise = ArgumentsHelper.stringArg(
            arguments = viewModel.savedStateHandle,
            key = "course_level"
        ) ?: ""
        when (val exerciseResponse =
            viewModel.listeningUseCase.getExercisesList(array, kindOfExercise)) {
            is AppUiResult.Success<*> -> {
                // The cast is unchecked, so a non-list payload fails only when its elements are
                // used.
                val data = exerciseResponse.data as List<Exercise>?
                viewModel.setScreenState { copy(isLoading = false, data = data) }

                // An extension function type is a Function1 at runtime, so the handler can be
                // passed as a reducer. Kind 6 rebuilds headerData.
                viewModel.setScreenState(
                    ExercisesListActionHandler(
                        viewModel = viewModel,
                        kind = 6,
                    ) as ExercisesListScreenState.() -> ExercisesListScreenState
                )

                // Reads the state back after both updates so exercises reflects the list just
                // stored.
                val screenState =
                    viewModel.getCurrentScreenState() as ExercisesListScreenState
                val exercises = screenState.data
                if (exercises != null) {
                    val actualProgress = ArgumentsHelper.computeProgress(
                        exercises,
                        screenState.totalUserTakenExercises
                    )
                    val firstUserNoProgress: Boolean
                    if (exercises.isEmpty()) {
                        firstUserNoProgress = false
                    } else {
                        // Counts exercises whose completion is set. The check throws if the
                        // counter ever wraps past Int.MAX_VALUE.
                        var countMade: Int = 0
                        for (item in exercises) {
                            if (item.completion != null) {
                                countMade++
                                if (countMade < 0) throw ArithmeticException("Count overflow has happened.")
                            }
                        }
                        // firstUserNoProgress is true when count is more than 1
                        firstUserNoProgress = countMade > 1
                    }
                    // Because && binds tighter than ||, refresh alone sends the effect. Otherwise
                    // it needs more than one completed exercise and progress above 7.5; for
                    // example, two completions with progress 8 send it, but progress 7.5 does not.
                    if (refresh || firstUserNoProgress && actualProgress > 7.5f) {
                        viewModel.sendEffect(effect = ListeningExercisesListNavigationEffect.ToProgressReached)
                    }
                }
            }

            is AppUiResult.EmptyView -> {
                // Copies message, ctaText and isMaintenance into EmptyViewData, leaving data
                // untouched.
                val emptyView = (exerciseResponse as AppUiResult.EmptyView).let {
                    AppUiResult.EmptyView(
                        it.message,
                        it.ctaText,
                        it.isMaintenance
                    )
                }
                viewModel.setScreenState {
                    copy(
                        isLoading = false,
                        emptyView = EmptyViewData(emptyView.message, emptyView.ctaText, emptyView.isMaintenance)
                    )
                }
            }

            is AppUiResult.TriggerUiSideEffect -> {
                (exerciseResponse as AppUiResult.TriggerUiSideEffect).uiSideEffect
                // Logs out first, then sends the navigation effect.
                viewModel.logoutUserUseCase.invoke()
                viewModel.sendEffect(effect = ListeningExercisesListNavigationEffect.BackToMainPage)
            }
        }
    }
}
