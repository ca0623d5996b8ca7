package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Holds the coroutine scope a composable remembers; the scope is cancelled when the composable
 * leaves the composition (as with rememberCoroutineScope).
 */
class ComposerStateHolder(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        coroutineScope.cancel()
    }

    override fun onAbandoned() {
        coroutineScope.cancel()
    }
}

/** A new coroutine scope of the composition of [composer]. */
fun createCoroutineScope(composer: Composer): CoroutineScope = CompositionScopes.create(composer)
