/*
 * Copies each Boolean from the theme repository's updates into a Compose state when enabled is
 * true; invoke suspends while collection runs.
 */
package app.ui.loading

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository

class ObserveLoadingStateLambda(
    private val themeRepository: ThemeRepository,
    private val enabled: Boolean,
    private val state: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        themeRepository.updates.collect { value ->
            if (enabled) state.value = value
        }
    }
}
