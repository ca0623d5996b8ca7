/*
 * Animates the pager to the page right after the given page.
 */
package app.action

import androidx.compose.foundation.pager.PagerState

suspend fun pagerScroll(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page.plus(1))
}
