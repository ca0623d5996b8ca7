package events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects one-off events of a view model while the screen is at least started, on the main
 * thread, handing each to [onEvent]; [key] restarts the collection.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, key: Any? = null, onEvent: suspend (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(flow, lifecycleOwner.lifecycle, key) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect { event -> onEvent(event) }
            }
        }
    }
}

/** The same collection of one-off effects, as some screens name it. */
@Composable
fun <T> ObserveEffects(flow: Flow<T>, key: Any? = null, onEvent: suspend (T) -> Unit) = ObserveAsEvents(flow, key, onEvent)

@Composable
fun <T> ObserveEvents(flow: Flow<T>, key: Any? = null, onEvent: suspend (T) -> Unit) = ObserveAsEvents(flow, key, onEvent)
