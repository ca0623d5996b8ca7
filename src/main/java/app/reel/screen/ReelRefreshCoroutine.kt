/*
 * Scrolls the pager to its first page at once, without animation.
 */
package app.reel.screen

import androidx.compose.foundation.pager.PagerState

suspend fun reelRefreshCoroutine(state: PagerState) {
    state.scrollToPage(0)
}
