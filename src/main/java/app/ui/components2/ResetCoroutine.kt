package app.ui.components2

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository

/**
 * Collects [ThemeRepository.themeMode] and updates [exerciseAutoFill] on each emission.
 */
suspend inline fun ResetCoroutine(themePrefs: ThemeRepository, finishButtonTapped: Boolean, exerciseAutoFill: MutableState<Boolean>) {
    // Every emission writes the same finishButtonTapped value, and the emitted theme mode is
    // ignored.
    themePrefs.themeMode.collect { exerciseAutoFill.value = finishButtonTapped }
}
