/*
 * Loads one page of activity exercises, choosing the free or the signed-in use case by login
 * status, and folds the result into screen state. On success it appends the mapped page to the
 * list already held and records userPlays, and it may send the in-app review effect. An empty-view
 * result stops loading and shows the message. A re-login side effect starts logout in the view
 * model scope.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.score.calculateAverageScore
import app.connectivity.EmptyViewData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.use_of_english_domain.exercise_list.ExerciseBareResponse
import kotlinx.coroutines.launch

internal suspend fun ExerciseListViewModel.loadExercises(isRefresh: Boolean) {
    val result =
        if (!isUserLoggedInUseCase()) {
            // Both branches pass the same arguments, so only the use case differs.
            getActivityExercisesFreeUseCase(
                courseLevel,
                activitySlug,
                15,
                pageIndex,
            )
        } else {
            getActivityExercisesUseCase(
                courseLevel,
                activitySlug,
                15,
                pageIndex,
            )
        }
    run {
        when (result) {
            is AppUiResult.EmptyView -> {
                val emptyView = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)
                reduceState { copy(isLoading = false, emptyView = EmptyViewData(emptyView)) }
            }

            is AppUiResult.Success<ExerciseBareResponse> -> {
                result.data.run {
                    val list = exerciseBareList
                    // The new page is appended after the exercises already in state, and a null
                    // list counts as empty.
                    reduceState { copy(isLoading = false, data = (data.orEmpty() + mapExercises(list)), totalUserTakenExercises = userPlays) }
                    (getCurrentScreenState() as ExercisesListScreenState)
                        .run {
                            // The average is taken over the whole accumulated list, read back
                            // after the reduce, not just this page.
                            data
                        }?.let { resultList ->
                            val score =
                                calculateAverageScore(
                                    resultList,
                                    (getCurrentScreenState() as ExercisesListScreenState).totalUserTakenExercises,
                                )
                            // Outside a refresh, only show the prompt once at least two exercises
                            // are scored and the average is high enough.
                            if (!isRefresh) {
                                val scoredCount = resultList.count { it.score != null }
                                // For example, three scored exercises averaging 8.0 pass, but two
                                // averaging exactly 7.5 stop here because the test is strictly
                                // greater. On refresh the effect is sent whenever the list is
                                // non-null.
                                if (scoredCount < 2 || !(score > 7.5f)) {
                                    return@let
                                }
                            }
                            sendEffect(NavigateToInAppReviewsEffect)
                        }
                }
            }

            is AppUiResult.TriggerUiSideEffect -> {
                if (result.uiSideEffect is AppUiSideEffect.ReLogin) {
                    // Logout runs in a new coroutine, so this function returns without waiting for
                    // it.
                    viewModelScope.launch {
                        logoutUser()
                    }
                }
            }
        }
    }
}
