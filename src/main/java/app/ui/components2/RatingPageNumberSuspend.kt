package app.ui.components2

import androidx.compose.foundation.pager.PagerState
import com.obletro.core_domain.ratings.RatingData

/**
 * Scrolls the pager to the page that belongs to the state of the given rating.
 *
 * Extracts the [pageNumberForState] from the [ratingItemState] inside [data] and animates
 * the [pagerState] to that page.
 *
 * @param pagerState The [PagerState] to scroll.
 * @param data The [RatingData] containing the page number information.
 */
suspend fun RatingPageNumberSuspend(
    pagerState: PagerState,
    data: RatingData,
) {
    val pageNumber = data.ratingItemState.pageNumberForState
    pagerState.animateScrollToPage(pageNumber)
}
