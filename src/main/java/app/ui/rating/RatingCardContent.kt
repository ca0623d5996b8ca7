/*
 * Builds a rating card: a coloured block with a collapsible header, an icon row, a title and two
 * captions, followed by the rating section when details are requested and data exists. Every text
 * size grows with the shared dynamicHeight state, which is also handed to the header and the
 * section. isVisible drives the header's animation and is cleared by the up-arrow icon, while the
 * info icon only reports a DETAILS option through onClick.
 */
package app.ui.rating

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowUp
import components.RatingSection as RatingCard

/**
 * Each size adds dynamicHeight.value to a base in sp: dynamicHeight 4 with titleOffsetValue 20
 * gives a 24 sp title.
 */
@Composable
fun ColumnScope.RatingCardContent(
    rating: RatingData?,
    colorHex: String,
    ratingActions: RatingActionsData,
    showRatingDetails: Boolean,
    dynamicHeight: MutableState<Float>,
    titleOffsetValue: Float,
    subtitleOffsetValue: Float,
    onClick: (RatingOption) -> Unit,
    title: String,
    isVisible: MutableState<Boolean>
) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorHex.toColor(), shape = RectangleShape)
        ) {
            // Only the header animates; hiding it keeps the icons and texts in place, and nothing
            // here sets isVisible back to true.
            AnimatedVisibility(visible = isVisible.value) {
                RatingCardHeader(dynamicHeight = dynamicHeight, onClick = onClick)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp)
            ) {
                // Alignment.End pins the icon pair to the right edge of the padded column.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the up arrow clears isVisible, which collapses the animated header
                    // above.
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowUp,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp).composed { clickable { isVisible.value = false } },
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Spacer(modifier = Modifier.width(32.dp))
                    // Sends DETAILS with an empty value; changing showRatingDetails is left to the
                    // caller.
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp).composed { clickable { onClick(RatingOption(OptionType.DETAILS, "")) } },
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
                // The title wraps to at most two lines and keeps a fixed 36 sp line height,
                // whatever its computed size.
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = (dynamicHeight.value + titleOffsetValue).sp,
                    maxLines = 2,
                    style = MaterialTheme.typography.headlineLarge.copy(lineHeight = 36.sp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The base size is bodyMedium's own font size, so at dynamicHeight 0 this caption
                // matches the theme's body text.
                Text(
                    text = stringResource(id = R.string.rating_card_title),
                    color = MaterialTheme.colorScheme.onTertiary,
                    fontSize = (dynamicHeight.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    style = MaterialTheme.typography.bodyMedium.copy(fontStyle = FontStyle.Italic)
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Uses subtitleOffsetValue as its base, with a fixed 26 sp line height.
                Text(
                    text = stringResource(id = R.string.rating_card_subtitle),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = (dynamicHeight.value + subtitleOffsetValue).sp,
                    style = MaterialTheme.typography.displaySmall.copy(lineHeight = 26.sp)
                )
            }
        }
        // Both conditions must hold; the null check also smart-casts rating to RatingData for the
        // section.
        if (showRatingDetails && rating != null) {
            RatingCard(
                ratingData = rating,
                fontSize = dynamicHeight,
                ratingActions = ratingActions
            )
        }
    }
}
