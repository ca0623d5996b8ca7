/*
 * Runs until the themeMode flow completes or the calling coroutine is cancelled, passing each
 * emission to a BooleanStateCollector built from shouldAnimate, pageState and 5.
 */
package app.shorts.ui

import androidx.compose.runtime.MutableState
import app.selratro.BooleanStateCollector
import app.settings.ThemeRepository

/**
 * Collects the repository's flow into the given state.
 */
class ReelEffectCollector(
    private val viewState: ThemeRepository,
    private val shouldAnimate: Boolean,
    private val pageState: MutableState<Boolean>,
) {
    suspend fun collectEffects() {
        viewState.themeMode.collect(BooleanStateCollector(shouldAnimate, pageState, 5))
    }
}
