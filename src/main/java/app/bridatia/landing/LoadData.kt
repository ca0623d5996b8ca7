package app.bridatia.landing

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the topic list back to the top
 */
internal class LoadData(private val scrollState: ScrollState) : suspend (CoroutineScope) -> Unit {
	/**
	 * Suspends until the animated scroll to offset 0 finishes.
	 */
	override suspend fun invoke(coroutineScope: CoroutineScope) {
		scrollState.animateScrollTo(0)
	}
}
