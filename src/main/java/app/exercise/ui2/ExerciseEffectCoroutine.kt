/*
 * Suspends while collecting the repository's theme-mode flow into a BooleanStateCollector built
 * from enabled and visibleState.
 */
package app.exercise.ui2

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

suspend fun ExerciseEffectCoroutine(
    delegate: ThemeRepository,
    enabled: Boolean,
    visibleState: MutableState<Boolean>,
) {
    delegate.themeMode.collect(
        BooleanStateCollector(enabled, visibleState, 3)
    )
}
