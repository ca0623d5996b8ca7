/*
 * Collects the repository's themeMode flow into a BooleanStateCollector built from currentTheme
 * and isLoading; invoke suspends while that collection runs and ignores its scope argument.
 */
package app.exercise.ui

import androidx.compose.runtime.MutableState

import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

import kotlinx.coroutines.CoroutineScope

class CooldownCollectSuspendLambda(
    val currentTime: ThemeRepository,
    val currentTheme: Boolean,
    val isLoading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        currentTime.themeMode.collect(BooleanStateCollector(currentTheme, isLoading, 1))
    }
}
