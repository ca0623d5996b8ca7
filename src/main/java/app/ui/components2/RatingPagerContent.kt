/*
 * Renders one pager page from shared rating data and from mutable states held by the caller. On
 * page 1, the prompt reports a selection to the actions and stores it in selectedRating and
 * validRating. Page 2's message then reads selectedRating, so the two pages share state through
 * these fields. Both pages take the current button height as their animation value and send
 * dismissal to actions.onDismissed.
 */
package app.ui.components2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData

/**
 * Pager page content: page 1 shows the rating prompt, page 2 the rating message,
 * any other page stays empty.
 */
class RatingPagerContent(
    private val ratingData: RatingData,
    private val colorPalette: Color,
    private val fontIncrement: MutableState<Float>,
    private val actions: RatingActionsData,
    private val buttonHeight: MutableState<Dp>,
    private val selectedRating: MutableState<Int?>,
    private val validRating: MutableState<Boolean>,
    private val allRating: MutableState<Int>
) {
    /**
     * Reads buttonHeight.value and selectedRating.value during composition, so a change to either
     * recomposes this page.
     */
    @Composable
    operator fun invoke(pagerState: PagerScope, page: Int) {
        when (page) {
            1 -> {
                // Callbacks are remembered keyed on actions, so they are rebuilt only when a
                // different actions object is passed in.
                RatingPrompt(
                    ratingState = ratingData.ratingItemState,
                    data = ratingData.data,
                    colorPalette = colorPalette,
                    fontIncrement = fontIncrement,
                    animate = buttonHeight.value,
                    sendRating = remember(actions) {
                        { rating: Int ->
                            actions.onRatingSelected(rating)
                            // A selection keeps the chosen rating for the message page and marks
                            // the rating valid.
                            selectedRating.value = rating
                            validRating.value = true
                        }
                    },
                    notNow = remember(actions) {
                        {
                            // Dismissal only notifies actions; selectedRating and validRating keep
                            // whatever values they already hold.
                            actions.onDismissed()
                        }
                    }
                )
            }
            2 -> {
                // The message shows the rating chosen on the prompt, 0 while none is.
                RatingMessage(
                    updateState = ratingData.ratingItemState,
                    ratingInfo = ratingData.data,
                    colorPalette = colorPalette,
                    fontIncrement = fontIncrement,
                    animate = buttonHeight.value,
                    userRating = selectedRating.value ?: 0,
                    notNow = remember(actions) {
                        {
                            // Same dismissal call as the prompt, so both pages report dismissal
                            // identically.
                            actions.onDismissed()
                        }
                    }
                )
            }
        }
    }
}
