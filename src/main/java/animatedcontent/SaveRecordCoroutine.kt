package animatedcontent

import androidx.compose.runtime.MutableState
import collectors.StateCollector
import app.settings.ThemeRepository

/**
 * Suspends for as long as themeMode keeps emitting. Each value is passed to StateCollector.
 */
internal suspend fun SaveRecordCoroutine(themeRepository: ThemeRepository, defaultDark: Boolean, themeMode: MutableState<Boolean>) {
    themeRepository.themeMode.collect(StateCollector(defaultDark, themeMode, 5))
}
