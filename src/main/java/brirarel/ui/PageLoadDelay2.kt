/*
 * Animates the pager to page 2 over 750 ms with LinearOutSlowInEasing, suspending until the scroll
 * animation completes.
 */
package brirarel.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.pager.PagerState

internal class PageLoadDelay2(private val viewModel: PagerState) {
    suspend fun run() {
        viewModel.animateScrollToPage(2, animationSpec = androidx.compose.animation.core.tween(durationMillis = 750, easing = LinearOutSlowInEasing))
    }
}
