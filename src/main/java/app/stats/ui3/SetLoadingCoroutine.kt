/*
 * Suspends while viewModel.themeMode is collected into a BooleanStateCollector built from visible,
 * state and 2, and returns only once that flow finishes.
 */
package app.stats.ui3

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

class SetLoadingCoroutine(
    val viewModel: ThemeRepository,
    val visible: Boolean,
    val state: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        viewModel.themeMode.collect(BooleanStateCollector(visible, state, 2))
    }
}
