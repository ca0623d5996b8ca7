/*
 * Draws star ratings with Material star icons tinted StarColor, each 20dp times a scale factor.
 * RatingBar only displays: it turns a float rating into whole filled stars, one half star for any
 * fraction and optional outlined fillers, then may add a compact count below. ClickableRatingBar
 * keeps its own selected value in remembered state, fills stars up to it and reports each tap.
 * showPlaceholderStars emits five outlined stars straight into whatever layout calls it.
 */
@file:JvmName("StarRatingKt")

package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarHalf
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.formatCompactNumber
import components.AppText
import theme.StarColor

/**
 * Five outlined stars used as a placeholder while no rating is available.
 */
@Composable
fun showPlaceholderStars(scale: Float) {
    // No Row is created here, so the caller's layout decides how the five icons are arranged.
    for (index in 0 until 5) {
        Icon(
            imageVector = Icons.Outlined.StarOutline,
            contentDescription = null,
            modifier = Modifier.size(20.dp * scale),
            tint = StarColor,
        )
    }
}

/**
 * A stateless `RatingBar` that shows filled, half and outlined stars
 * for a [rating] out of five.
 *
 * If [showTotal] is not null, the formatted count is shown below the bar.
 * If [showEmptyStars] is set, the remaining stars up to five are drawn outlined.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    showTotal: Int?,
    horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center,
    starScale: Float = 1.0f,
    showEmptyStars: Boolean = false,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Zero is treated as no rating: five outlined stars are drawn, and the filler block
            // below is skipped by its rating != 0f check.
            if (rating == 0f) {
                for (index in 0 until 5) {
                    Icon(
                        imageVector = Icons.Outlined.StarOutline,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp * starScale),
                        tint = StarColor,
                    )
                }
            } else {
                // toInt truncates toward zero, so 3.5 gives three filled stars and 4.99 gives
                // four.
                val currentStars = rating.toInt()
                for (index in 0 until currentStars) {
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp * starScale),
                        tint = StarColor,
                    )
                }
                // Any nonzero fraction, however small, adds exactly one half star: 3.5 and 3.1
                // both draw three filled stars plus one half.
                if ((rating % 1) != 0f) {
                    Icon(
                        imageVector = Icons.Outlined.StarHalf,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp * starScale),
                        tint = StarColor,
                    )
                }
            }
            // Filler stars pad the row to five. For example, 3.5 gives 5 - (3 + 1) = 1 outlined
            // star and 3.0 gives 5 - 3 = 2, while ratings of five or more add none.
            if (showEmptyStars && rating < 5f && rating != 0f) {
                val currentStars = rating.toInt()
                // A half star is drawn for any fractional rating, so it takes a slot as well
                val unfilledStars = 5 - (if ((rating % 1) != 0f) currentStars + 1 else currentStars)
                for (index in 0 until unfilledStars) {
                    Icon(
                        imageVector = Icons.Outlined.StarOutline,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp * starScale),
                        tint = StarColor,
                    )
                }
            }
        }

        // A null showTotal hides both the 4dp gap and the count; any non-null value, including
        // zero, shows them.
        if (showTotal != null) {
            Spacer(modifier = Modifier.height(4.dp))
            // The count is shortened with formatCompactNumber and passed as the format argument of
            // the string resource, centered under the stars.
            AppText(
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.labelSmall,
                color = StarColor,
                text = stringResource(2131755716, showTotal.formatCompactNumber()),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * A `RatingBar` of five stars that can be tapped to select a rating
 * from 1 to 5. The selection is kept locally, starting from [currentRating],
 * and reported through [onRatingTapped]. Each star is [starScale] times 20dp.
 */
@Composable
fun ClickableRatingBar(
    modifier: Modifier,
    currentRating: Float,
    horizontalArrangement: Arrangement.Horizontal,
    starScale: Int,
    onRatingTapped: (Int) -> Unit,
) {
    // The key-less remember reads currentRating only on first composition, so later changes to it
    // don't reset the selection; a rating of 2.7 starts with two filled stars.
    val ratingState = remember { mutableStateOf(currentRating.toInt()) }
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Star index i is filled when i + 1 is at most the selection, so a selection of 3
            // fills indices 0 to 2.
            for (index in 0 until 5) {
                Icon(
                    imageVector = if (index + 1 <= ratingState.value) Icons.Filled.Star else Icons.Outlined.StarOutline,
                    contentDescription = null,
                    modifier = Modifier
                        .size((starScale * 20).dp)
                        .composed {
                            // composed gives each star its own remembered interaction source, and
                            // indication = null removes the ripple on tap.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Local state is set before the callback, so the stars redraw with
                                // the tapped value whatever the caller does with it.
                                ratingState.value = index + 1
                                onRatingTapped(index + 1)
                            }
                        },
                    tint = StarColor,
                )
            }
        }
    }
}
