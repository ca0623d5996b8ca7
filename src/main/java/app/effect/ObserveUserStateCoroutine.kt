package app.effect

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository
import kotlinx.coroutines.CoroutineScope

/** Collects the repository's updates into [state]. */
fun collectUpdates(
    repository: ThemeRepository,
    flag: Boolean,
    state: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    repository.themeMode.collect(BooleanStateCollector(flag, state, 4))
}
