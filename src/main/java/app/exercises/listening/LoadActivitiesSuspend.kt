/*
 * Loads the speaking activities for the app's level and folds the repository's answer into the
 * view model's state. A Success stores the list, an EmptyView stores a rebuilt empty view, and
 * both clear isLoading.
 */
package app.exercises.listening

import com.obletro.core_domain.app_ui_result.AppUiResult
import kotlinx.coroutines.CoroutineScope
import app.connectivity.EmptyViewData
import speaking.SpeakingActivityEntity

class LoadActivitiesSuspend(
    private val viewModel: SpeakingActivitiesViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getSpeakingCourseExercises(viewModel.appData.appLevel)
        if (result is AppUiResult.Success) {
            val activities: List<SpeakingActivityEntity> = result.data
            viewModel.reduceState { copy(isLoading = false, activities = activities) }
        }
        // Any result other than Success or EmptyView leaves the state as it was, including
        // isLoading.
        if (result is AppUiResult.EmptyView) {
            val emptyView = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance, result.errorCode)
            viewModel.reduceState { copy(isLoading = false, emptyView = EmptyViewData(emptyView)) }
        }
    }
}
