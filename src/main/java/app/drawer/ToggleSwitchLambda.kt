package app.drawer

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Flips the dark theme switch state, reports the new value and persists it.
 */
class ToggleSwitchLambda(
    val onToggle: (Boolean) -> Unit,
    val preferences: ThemeRepository,
    val checked: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flip comes first so onToggle and setDarkMode both receive the new value: false
        // becomes true, and true is passed to both.
        checked.value = !checked.value
        onToggle(checked.value)
        preferences.setDarkMode(checked.value)
    }
}
