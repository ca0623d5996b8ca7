package app.ui.components2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData

/**
 * Pager page content: page 1 shows the rating prompt, page 2 the rating message,
 * any other page stays empty.
 */
class RatingPagerContent(
    private val ratingData: RatingData,
    private val itemId: Long,
    private val selectedRatingState: MutableState<*>,
    private val actions: RatingActionsData,
    private val spacingState: MutableState<Dp>,
    private val pageIndexState: MutableState<Int?>,
    private val commentState: MutableState<String?>,
    private val errorState: MutableState<String?>
) {
    @Composable
    operator fun invoke(pagerState: PagerScope, page: Int) {
        // Pages match by literal index, so page 0 and any page past 2 render nothing.
        when (page) {
            1 -> {
                // The callbacks are remembered keyed on actions alone, so they are rebuilt only
                // when a different actions instance arrives.
                RatingPrompt(
                    ratingState = ratingData.ratingItemState,
                    ratingData = ratingData.data,
                    itemId = itemId,
                    selectedRatingState = selectedRatingState,
                    horizontalSpacing = spacingState.value,
                    onSelect = remember(actions) {
                        { rating: Int ->
                            actions.onRatingSelected(actions.itemId, rating)
                            // Any selection stores 1 in pageIndexState and clears the earlier
                            // comment and error.
                            pageIndexState.value = 1
                            commentState.value = null
                            errorState.value = null
                        }
                    },
                    onDismiss = remember(actions) {
                        {
                            // Both callbacks report actions.itemId, not the itemId given to the
                            // prompt.
                            actions.onDismissRequested(actions.itemId)
                        }
                    }
                )
            }
            2 -> {
                // ratingValue is read from pageIndexState and falls back to 0 while it is null.
                RatingMessage(
                    ratingState = ratingData.ratingItemState,
                    ratingData = ratingData.data,
                    itemId = itemId,
                    selectedRatingState = selectedRatingState,
                    horizontalSpacing = spacingState.value,
                    ratingValue = pageIndexState.value ?: 0,
                    onCommentChange = remember(actions) {
                        {
                            actions.onCommentCleared(actions.itemId)
                        }
                    }
                )
            }
        }
    }
}
