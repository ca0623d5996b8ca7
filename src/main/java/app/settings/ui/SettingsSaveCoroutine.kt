package app.settings.ui

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import app.selratro.BooleanStateCollector

/**
 * Hands a [BooleanStateCollector] built from [enabled] and [enabledState] to the repository's
 * [ThemeRepository.themeMode].
 */
suspend fun SettingsSaveCoroutine(store: ThemeRepository, enabled: Boolean, enabledState: MutableState<Boolean>) {
    // The literal 9 and enabledState go to BooleanStateCollector unchanged; nothing else happens
    // here.
    store.themeMode.collect(BooleanStateCollector(enabled, enabledState, 9))
}
