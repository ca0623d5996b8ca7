/*
 * Animates the pager to page 3 over 750 ms with LinearOutSlowInEasing, suspending until the scroll
 * animation completes.
 */
package brirarel.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.pager.PagerState

internal class PageLoadDelay3(private val viewModel: PagerState) {
    suspend fun run() {
        viewModel.animateScrollToPage(3, animationSpec = androidx.compose.animation.core.tween(durationMillis = 750, easing = LinearOutSlowInEasing))
    }
}
