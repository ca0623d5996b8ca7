package app.listing

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The listing icon's tap: the list scrolls back to its top in [scope], then [onClick] runs with
 * the scroll state.
 */
class ListingLambda(
    private val onClick: Function1<*, *>,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { scrollState.animateScrollTo(0) }
        (onClick as (Any?) -> Any?).invoke(scrollState)
    }
}
