/*
 * Fetches the speaking activities for the view model's course level and folds the result into its
 * state through reduceState. A Success result fills the activity list, and an EmptyView result
 * fills the empty-view data; both clear the loading flag.
 */
package app.exercises.listening

import app.connectivity.EmptyViewData
import com.obletro.core_domain.app_ui_result.AppUiResult
import speaking.SpeakingActivityEntity

internal class LoadActivities(
    private val viewModel: SpeakingActivitiesViewModel
) {
    suspend operator fun invoke() {
        val courseLevel = viewModel.getCourseLevel()
        val speakingActivities = viewModel.repository.getSpeakingCourseExercises(courseLevel)
        if (speakingActivities is AppUiResult.Success<*>) {
            val data = speakingActivities.data as List<SpeakingActivityEntity>
            viewModel.reduceState {
                copy(isLoading = false, activities = data)
            }
        }
        // Any other result type updates nothing, so isLoading stays true and the loading view
        // remains on screen.
        if (speakingActivities is AppUiResult.EmptyView) {
            // A new EmptyView is built from the received fields before it is wrapped in
            // EmptyViewData.
            val emptyView = AppUiResult.EmptyView(
                speakingActivities.message,
                speakingActivities.ctaText,
                speakingActivities.isMaintenance,
                speakingActivities.errorCode
            )
            viewModel.reduceState {
                copy(isLoading = false, emptyView = EmptyViewData(emptyView))
            }
        }
    }

}
