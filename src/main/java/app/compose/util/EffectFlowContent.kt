package app.compose.util

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Collects the one-off effects of [effectFlow] while the screen is started (see events.ObserveAsEvents). */
@Composable
fun <T> EffectFlowContent(effectFlow: Flow<T>, key: Any? = null, handler: (T) -> Unit) =
    events.ObserveAsEvents(effectFlow, key) { handler(it) }
