/*
 * Fetches per-activity quantities from the view model's use case for its current course level.
 */
package app.nav.home

internal suspend fun FetchActivityQuantitiesCoroutine(
    viewModel: ListeningActivitiesViewModel,
) =
    viewModel.listeningUseCase.getActivityQuantities(viewModel.getCourseLevel())
