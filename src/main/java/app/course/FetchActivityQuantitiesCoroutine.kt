/*
 * Fetches the activity quantities for the app's current level.
 */
package app.course

class FetchActivityQuantitiesCoroutine(
    private val viewModel: MiniListeningLandingScreenViewModel,
) {
    suspend operator fun invoke() = viewModel.listeningUseCase.getActivityQuantities(viewModel.coreAppData.appLevel)
}
