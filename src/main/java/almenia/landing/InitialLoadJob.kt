/*
 * Starts the screen data load through Builders.runScoped, then fetches activity quantities only
 * when the user is logged in.
 */
package almenia.landing

import app.coroutines.Builders

internal class InitialLoadJob(
    private val viewModel: AlmeNiaViewModel,
) {
    public suspend fun invoke() {
        Builders.runScoped(LoadScreenDataCoroutine(viewModel))
        if (viewModel.isUserLoggedInUseCase.invoke()) {
            viewModel.fetchActivityQuantities()
        }
    }
}
