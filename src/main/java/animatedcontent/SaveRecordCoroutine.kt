/*
 * Suspends while themeRepository.themeMode is collected into a BooleanStateCollector built from
 * defaultDark, themeMode and 5.
 */
package animatedcontent

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

internal suspend fun SaveRecordCoroutine(themeRepository: ThemeRepository, defaultDark: Boolean, themeMode: MutableState<Boolean>) {
    themeRepository.themeMode.collect(BooleanStateCollector(defaultDark, themeMode, 5))
}
