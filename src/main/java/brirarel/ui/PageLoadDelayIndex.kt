/*
 * Animates the pager over 750 ms to the page just before pageIndex, suspending until scrolling
 * ends.
 */
package brirarel.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.pager.PagerState

internal class PageLoadDelayIndex(
    private val viewModel: PagerState,
    private val pageIndex: Int,
) {
    suspend fun run() {
        // Subtracting one means pageIndex 3 scrolls to page 2.
        viewModel.animateScrollToPage(pageIndex - 1, animationSpec = androidx.compose.animation.core.tween(durationMillis = 750, easing = LinearOutSlowInEasing))
    }
}
