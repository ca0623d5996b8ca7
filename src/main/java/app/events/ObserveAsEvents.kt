package app.events

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Collects the one-off events of [flow] while the screen is started (see events.ObserveAsEvents). */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, key: Any? = null, onEvent: suspend (T) -> Unit) =
    events.ObserveAsEvents(flow, key, onEvent)

@Composable
fun <T> ObserveEvents(flow: Flow<T>, key: Any? = null, onEvent: suspend (T) -> Unit) =
    events.ObserveAsEvents(flow, key, onEvent)
