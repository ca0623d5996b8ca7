/*
 * Passes each Boolean from the theme updates to a Compose state only when enabled is true;
 * otherwise values are collected and dropped.
 */
package grammar.exercises.list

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
