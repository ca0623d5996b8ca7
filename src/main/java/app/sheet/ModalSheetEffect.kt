/*
 * Suspends while the repository's themeMode is collected into a BooleanStateCollector built from
 * expanded, the shared state and 8.
 */
package app.sheet

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

suspend fun ModalSheetEffect(
    themeRepository: ThemeRepository,
    expanded: Boolean,
    visibleState: MutableState<Boolean>
) {
    themeRepository.themeMode.collect(BooleanStateCollector(expanded , visibleState , 8))
}
