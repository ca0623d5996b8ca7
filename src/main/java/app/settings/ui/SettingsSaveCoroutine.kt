package app.settings.ui

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import grammar.exercises.list.NotificationsSetter

/**
 * Hands a [NotificationsSetter] built from [enabled] and [enabledState] to the repository's
 * [ThemeRepository.themeMode].
 */
suspend fun SettingsSaveCoroutine(store: ThemeRepository, enabled: Boolean, enabledState: MutableState<Boolean>) {
    // The literal 9 and enabledState go to NotificationsSetter unchanged; nothing else happens
    // here.
    store.themeMode.b(NotificationsSetter(enabled, enabledState, 9))
}
