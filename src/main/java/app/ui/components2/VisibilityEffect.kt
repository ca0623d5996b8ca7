/*
 * Suspends while collecting themeMode, handing each value to a BooleanStateCollector built from
 * isVisible, mutableState and 4.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import app.selratro.BooleanStateCollector

suspend fun VisibilityEffect(
    viewModel: ThemeRepository,
    isVisible: Boolean,
    mutableState: MutableState<Boolean>
) {
    viewModel.themeMode.collect(BooleanStateCollector(isVisible, mutableState, 4))
}
