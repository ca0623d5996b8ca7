package app.effects

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/*
 * Collection of a view model's one-off effects while the screen is started (see
 * events.ObserveAsEvents), each handed to a handler.
 */

@Composable
fun <T> CollectAsEvent(flow: Flow<T>, key: Any? = null, handler: (T) -> Unit) =
    events.ObserveAsEvents(flow, key) { handler(it) }
