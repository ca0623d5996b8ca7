/*
 * Reads the current boolean from enabledState and saves it as the dark-mode setting.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository

suspend fun BooleanStateCoroutine(store: ThemeRepository, enabledState: MutableState<Boolean>) {
    val enabled = enabledState.value
    store.setDarkMode(enabled)
}
