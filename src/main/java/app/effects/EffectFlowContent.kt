package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Hands each effect of [effectFlow] to [onEffect] while the screen is at least started; collection
 * stops when it stops and starts again (with what is sent then) when it comes back. A change of
 * [effectFlow], [key] or the lifecycle owner restarts the collection.
 */
@Composable
fun <T> EffectFlowContent(
    effectFlow: Flow<T>,
    key: Any? = null,
    onEffect: CoroutineScope.(T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(effectFlow, key, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate so an effect sent from the main thread is handled before the next frame.
            withContext(Dispatchers.Main.immediate) {
                effectFlow.collect { effect -> onEffect(this, effect) }
            }
        }
    }
}
