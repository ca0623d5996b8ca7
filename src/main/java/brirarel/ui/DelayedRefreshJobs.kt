package brirarel.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/*
 * Written from ExamSimulationLauncher, their only caller: the exam pager's jobs that bring it back
 * to page 0 to 3, animated as the PageLoadDelay jobs beside them.
 */
private suspend fun PagerState.refreshAt(page: Int) =
    animateScrollToPage(page, animationSpec = tween(durationMillis = 750, easing = LinearOutSlowInEasing))

internal class DelayedRefreshAt0(private val viewModel: PagerState) {
    suspend fun run() = viewModel.refreshAt(0)
}

internal class DelayedRefreshAt1(private val viewModel: PagerState) {
    suspend fun run() = viewModel.refreshAt(1)
}

internal class DelayedRefreshAt2(private val viewModel: PagerState) {
    suspend fun run() = viewModel.refreshAt(2)
}

internal class DelayedRefreshAt3(private val viewModel: PagerState) {
    suspend fun run() = viewModel.refreshAt(3)
}
