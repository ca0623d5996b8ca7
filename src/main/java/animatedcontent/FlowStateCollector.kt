/*
 * Acts as a suspend function value over a CoroutineScope that, when invoked, collects
 * model.themeModeFlow into a BooleanStateCollector built from enabled, state and 6.
 */
package animatedcontent

import androidx.compose.runtime.MutableState

import app.selratro.BooleanStateCollector

import kotlinx.coroutines.CoroutineScope

import app.settings.ThemeRepository

class FlowStateCollector(val model: ThemeRepository, val enabled: Boolean, val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.themeModeFlow.collect(BooleanStateCollector(enabled, state, 6))
    }
}
