/*
 * Fetches the activities for the app's current level.
 */
package app.course

class FetchActivitiesCoroutine(
    private val viewModel: MiniListeningLandingScreenViewModel,
) {
    suspend operator fun invoke() = viewModel.listeningUseCase.getActivities(viewModel.coreAppData.appLevel)
}
