package effects

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Collects the one-off effects of [flow] while the screen is started (see events.ObserveAsEvents). */
@Composable
fun <T> ObserveEffects(flow: Flow<T>, key: Any? = null, onEffect: suspend (T) -> Unit) =
    events.ObserveAsEvents(flow, key, onEffect)
