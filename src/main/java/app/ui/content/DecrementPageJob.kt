/*
 * Scrolls the pager to the page before targetPage, e.g. 5 goes to 4, while page 0 stays at 0.
 */
package app.ui.content

import androidx.compose.foundation.pager.PagerState as ExamRepository

suspend fun DecrementPageJob(
    pagerState: ExamRepository,
    targetPage: Int,
) {
    pagerState.scrollToPage(
        when (targetPage) {
            0 -> 0
            else -> targetPage - 1
        },
    )
}
