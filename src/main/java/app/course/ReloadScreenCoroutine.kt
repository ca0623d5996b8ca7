/*
 * Reruns the screen's data load inside a fresh coroutine scope through LoadScreenDataCoroutine.
 */
package app.course

import kotlinx.coroutines.coroutineScope

class ReloadScreenCoroutine(
    private val viewModel: MiniListeningLandingScreenViewModel,
) {
    suspend operator fun invoke() = coroutineScope {
        with(LoadScreenDataCoroutine(viewModel)) { this@coroutineScope() }
    }
}
