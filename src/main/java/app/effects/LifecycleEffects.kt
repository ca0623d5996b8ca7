/*
 * Runs callbacks on the screen's start and resume events through a lifecycle observer. The
 * observer is tied to the current lifecycle owner and is removed when the caller leaves
 * composition.
 */
package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Calls [onStart] and [onResume] each time the screen's lifecycle reaches those events, for as
 * long as the caller stays in composition.
 */
@Composable
fun LifecycleEffects(onResume: () -> Unit = {}, onStart: () -> Unit = {}) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is added once per owner, so these state holders let it call the newest lambdas
    // after a recomposition without being added again.
    val currentOnResume by rememberUpdatedState(onResume)
    val currentOnStart by rememberUpdatedState(onStart)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> currentOnStart()
                Lifecycle.Event.ON_RESUME -> currentOnResume()
                else -> Unit
            }
        }
        // Adding the observer replays the events up to the current state, so a screen that is
        // already resumed gets onStart and then onResume at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
