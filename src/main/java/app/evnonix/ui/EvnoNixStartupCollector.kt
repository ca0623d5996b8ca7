/*
 * Loads the screen data first and then, only if the user is logged in, loads their course
 * quantities; the login check runs after the first load.
 */
package app.evnonix.ui

import kotlinx.coroutines.coroutineScope

internal class EvnoNixStartupCollector(
    private val viewModel: AlmeNiaViewModel,
) {
    suspend operator fun invoke() {
        coroutineScope {
            viewModel.loadScreenData()
        }
        if (viewModel.isUserLoggedInUseCase()) {
            viewModel.loadUserCourseQuantities()
        }
    }
}
