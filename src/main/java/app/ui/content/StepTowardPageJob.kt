/*
 * Scrolls the pager one page from fromPage toward toPage, e.g. 3 toward 5 lands on 4; equal pages
 * stay put.
 */
package app.ui.content

import androidx.compose.foundation.pager.PagerState as ExamRepository

suspend fun StepTowardPageJob(
    pagerState: ExamRepository,
    fromPage: Int,
    toPage: Int,
) {
    pagerState.scrollToPage(
        when {
            fromPage < toPage -> fromPage + 1
            fromPage > toPage -> fromPage - 1
            else -> fromPage
        },
    )
}
