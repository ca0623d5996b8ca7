/*
 * Fetches activities from the view model's use case for its current course level.
 */
package app.nav.home

internal suspend fun FetchActivitiesCoroutine(
    viewModel: ListeningActivitiesViewModel,
) =
    viewModel.listeningUseCase.getActivities(viewModel.getCourseLevel())
