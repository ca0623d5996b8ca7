/*
 * Renders an exam-result card that collects a star rating and summarizes the exam score.
 * RatingCard holds a two-page pager. Page 0 is RatingSliderSection, whose button passes the chosen
 * rating up to the card, which stores it in sentRating and forwards it through onSendRating. The
 * pager moves to page 1, RatingThankYouMessage, only after the caller's RatingState reports
 * isSent. ScoreSummary sits below the pager on both pages and picks its icon, colour and message
 * from score thresholds.
 */
package app.exercise.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ColorPalette
import app.ui.chips.ScoreChip
import app.ui.components2.ClickableRatingBar
import app.ui.components2.actionButton
import app.ui.icons.FailedScoreIcon
import app.ui.icons.PassedScoreIcon
import app.ui.rating.RatingState

object RatingComposables {

    /**
     * Holds the chosen rating locally until the button is pressed, so tapping stars alone reports
     * nothing to the caller. showStars starts false, becomes true on the first bar tap and is
     * never reset here. It decides the button's colour and the showStars argument passed to
     * actionButton.
     */
    @Composable
    fun RatingSliderSection(
        buttonColor: Color,
        onRatingSelected: (Int) -> Unit
    ) {
        var selectedRating by remember { mutableStateOf(0) } // 0 for none initially
        var showStars by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(2131755763),
                style = MaterialTheme.typography.displayMedium.copy(fontWeight = FontWeight.Light),
                color = MaterialTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(2131755762),
                style = MaterialTheme.typography.displaySmall,
                color = MaterialTheme.colorScheme.tertiary,
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The bar is given the current rating as a float so it redraws the selection. The
            // tapped value is truncated by toInt, so a value of 3.0 is stored as 3.
            ClickableRatingBar(
                Modifier.padding(vertical = 2.dp),
                selectedRating.toFloat(),
                Arrangement.Start,
                2,
            ) { newRating ->
                selectedRating = newRating.toInt()
                showStars = true
            }

            Spacer(modifier = Modifier.height(8.dp))

            val isActionButtonEnabled = showStars

            actionButton(
                text = stringResource(2131755773),
                showStars = isActionButtonEnabled, // pass enabled state
                cornerRadius = 8.dp,
                fontSize = 12.sp,
                color = if (showStars) Color.White else Color.LightGray,
                shape = RoundedCornerShape(8.dp),
                textColor = buttonColor,
            ) {
                // Sends whatever selectedRating holds at click time, read from the remembered
                // state rather than captured when the lambda was built.
                onRatingSelected(selectedRating)
            }
        }
    }

    /**
     * Everything is fixed text except the interpolated rating, which RatingCard supplies from its
     * own sentRating state.
     */
    @Composable
    fun RatingThankYouMessage(rating: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = RatingState.thankYouIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.Red,
                )
                Text(
                    text = "Thank you for your rating - $rating stars",
                    style = MaterialTheme.typography.displayMedium.copy(fontWeight = FontWeight.Light),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "We'll use  your feedback to fine-tune the algorithm and decide whether to present this exam to someone else.",
                modifier = Modifier.padding(vertical = 12.dp),
                style = MaterialTheme.typography.displaySmall,
                color = MaterialTheme.colorScheme.tertiary,
            )
        }
    }

    @Composable
    @JvmName("RatingCard")
    fun RatingCard(
        buttonColor: Color,
        ratingState: RatingState,
        score: Float,
        onSendRating: (Int) -> Unit
    ) {
        // Has exactly two pages: index 0 for rating input and index 1 for the thank-you message.
        val pagerState = rememberPagerState(pageCount = { 2 })
        // Kept in the card rather than in the slider because the thank-you page is a separate
        // pager page and must read the value the slider sent.
        var sentRating by remember { mutableStateOf(0) }

        // Moves to the thank-you page once the rating has been sent
        LaunchedEffect(ratingState) {
            // The effect restarts only when the ratingState key changes. When isSent is false it
            // does nothing. There is no scroll back to page 0, so the card stays on page 1 once it
            // gets there.
            if (ratingState.isSent) {
                pagerState.animateScrollToPage(1)
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.onSecondary, RoundedCornerShape(8.dp))
                .padding(16.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Swiping is disabled, so the thank-you page cannot be reached by hand; only the
                // effect above changes pages.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    userScrollEnabled = false,
                ) { page ->
                    if (page == 0) {
                        // sentRating is set before the callback runs, so the number is already
                        // stored when the caller's state later reports sent and page 1 composes.
                        RatingSliderSection(buttonColor) { rating ->
                            sentRating = rating
                            onSendRating(rating)
                        }
                    } else {
                        RatingThankYouMessage(sentRating)
                    }
                }
                // Separates the pager from the score row, which is shown whichever page is
                // visible.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    thickness = 1.dp,
                    color = ColorPalette.divider.copy(alpha = 0.3f),
                )
                ScoreSummary(score)
            }
        }
    }

    @Composable
    fun ScoreSummary(score: Float) {
        // 6.0 is the pass line for both icon and colour. A score of 5.99 gets the failed icon and
        // colour, while 6.0 gets the passed ones.
        val (icon, color) = if (score >= 6.0f) {
            PassedScoreIcon.create() to ColorPalette.passed
        } else {
            FailedScoreIcon.create() to ColorPalette.failed
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = color,
                )
                // NaN matches no threshold and yields an empty message
                val message = when {
                    // Branches are checked top-down and the first match wins. For example, 7.3
                    // fails the 9.5 and 8.0 checks and stops at 6.0, giving "Well done!". Any
                    // score below 0.1, including negative ones, gets the last branch.
                    score >= 9.5f -> "You aced it!"
                    score >= 8.0f -> "You did great!"
                    score >= 6.0f -> "Well done!"
                    score >= 4.5f -> "You're almost there!"
                    score >= 1.5f -> "Needs improvement"
                    score >= 0.1f -> "Keep pushing!"
                    score < 0.1f -> "That was terrible!"
                    else -> ""
                }
                Text(
                    text = message,
                    style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Light),
                    color = color,
                    maxLines = 1,
                )
            }
            ScoreChip(color = color) {
                // Rounds to one decimal using the default locale, so the decimal separator can
                // vary. The chip and message can disagree at the edges: 9.46 shows "9.5" with "You
                // did great!", and 5.96 shows "6.0" with the failed icon.
                Text(text = "%.1f".format(score))
            }
        }
    }
}
