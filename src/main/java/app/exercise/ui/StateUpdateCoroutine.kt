/*
 * Collects themeMode into a BooleanStateCollector built from enabled, stateHolder and 0,
 * suspending until the flow completes.
 */
package app.exercise.ui

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

private class StateUpdateCoroutine(
    private val source: ThemeRepository,
    private val enabled: Boolean,
    private val stateHolder: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        source.themeMode.collect(BooleanStateCollector(enabled, stateHolder, 0))
    }
}
