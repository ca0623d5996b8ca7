/*
 * Binds an observer to the current lifecycle for as long as the call stays in composition. Each
 * event goes to its own callback and then to onAny.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Runs the given callbacks on the current lifecycle owner's events while in composition, as
 * [ComposeUtils.bindLifecycleCallbacks] does; a null callback is skipped. The observer is bound
 * again when [key] changes.
 */
@Composable
fun bindLifecycleCallbacks(
    key: Any?,
    onCreate: (() -> Any)?,
    onStart: (() -> Any)?,
    onResume: (() -> Any)?,
    onPause: (() -> Any)?,
    onStop: (() -> Any)?,
    onAny: ((Lifecycle.Event) -> Any)?,
    onDestroy: (() -> Any)?,
    onDisposed: (() -> Any)?,
) {
    // The effect is keyed on key alone, so a changed lifecycle owner is only picked up when key
    // changes.
    val owner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(key) {
        val lifecycle = owner.value.lifecycle
        // For each event the matching callback runs first, then onAny with the event itself.
        val observer = LifecycleEventObserver { _, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
                Lifecycle.Event.ON_START -> onStart?.invoke()
                Lifecycle.Event.ON_RESUME -> onResume?.invoke()
                Lifecycle.Event.ON_PAUSE -> onPause?.invoke()
                Lifecycle.Event.ON_STOP -> onStop?.invoke()
                Lifecycle.Event.ON_DESTROY -> onDestroy?.invoke()
                else -> Unit
            }
            onAny?.invoke(event)
        }
        // Android's lifecycle brings a new observer up to its current state, so onCreate and
        // onStart can fire at once here.
        lifecycle.addObserver(observer)
        onDispose {
            // The observer is removed before onDisposed runs, so no event reaches the callbacks
            // after disposal.
            lifecycle.removeObserver(observer)
            onDisposed?.invoke()
        }
    }
}
