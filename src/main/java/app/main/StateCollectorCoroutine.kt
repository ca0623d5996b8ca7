/*
 * Collects the theme repository's themeMode flow, handing each value to a BooleanStateCollector
 * built from the dependency flag and the signed-in state.
 */
package app.main

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun collectThemeState(
    stateHolder: ThemeRepository,
    isDependenciesLoaded: Boolean,
    isUserSignedIn: MutableState<Boolean?>,
) {
    val themeState = stateHolder.themeMode
    themeState.collect(BooleanStateCollector(isDependenciesLoaded, isUserSignedIn, 9))
}
