/*
 * Animates the pager to the page before the index it was given.
 */
package app.quiz3

import androidx.compose.foundation.pager.PagerState

class DecrementIndexAction(
    private val pagerState: PagerState,
    private val index: Int,
) {

    suspend operator fun invoke() {
        pagerState.animateScrollToPage(index - 1)
    }
}
