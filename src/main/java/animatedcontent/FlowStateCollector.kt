package animatedcontent

import androidx.compose.runtime.MutableState

import collectors.ThemeModeCollector

import kotlinx.coroutines.CoroutineScope

import settings.ThemeSettings

/**
 * Lets this object be launched anywhere a suspend (CoroutineScope) -> Unit block is expected.
 */
class FlowStateCollector(val model: ThemeSettings, val enabled: Boolean, val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.themeModeFlow.b(ThemeModeCollector(enabled, state, 6))
    }
}
