/*
 * Builds a rating card's header: a brush-filled block holding an optional slider panel, a main
 * text line with two action icons, a title, an optional topic and tone row and an optional back
 * header, with a rating card below it. One caller-owned MutableState<Float>, animatedValue, sets
 * every font size here and is also handed to the slider and to RatingCard, so a change to it
 * resizes all this text on the next recomposition. The caller also owns expanded, which the
 * format-size icon flips and which decides whether the slider shows.
 */
package app.ui.components2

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData

/**
 * Two offsets are added to animatedValue: sizeOffset for the main text only, offset for the title
 * and the topic and tone texts. With animatedValue at 14, sizeOffset 10 and offset 4, the main
 * text is 24sp and the rest is 18sp.
 */
@Composable
private fun ColumnScope.RatingCardContent(
    modifier: Modifier,
    brush: Brush,
    showRating: Boolean,
    rating: RatingData?,
    animatedValue: MutableState<Float>,
    ratingActions: RatingActionsData,
    expanded: MutableState<Boolean>,
    topicAndTone: HeaderAiData?,
    onBack: (() -> Unit)?,
    onValueChange: (Float) -> Unit,
    offset: Float,
    title: String,
    sizeOffset: Float,
    text: String,
    onEdit: () -> Unit
) {
    // The outer column keeps the rating card outside the brush background, so only the upper block
    // is filled.
    Column {
        // The caller's modifier goes on this block alone and does not reach the rating card below.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(brush)
        ) {
            // Reading expanded.value here makes this composable recompose when the icon flips it.
            // The slider gets the shared size state and the caller's change callback.
            AnimatedVisibility(expanded.value) {
                VisibleSliderContent(
                    sliderValue = animatedValue,
                    onValueChanged = onValueChange
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text whatever width the icons leave. The line height
                    // stays at 36sp whatever the font size works out to, and the text is cut off
                    // after two lines.
                    Text(
                        text = text,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 16.dp),
                        style = MaterialTheme.typography.headlineLarge.copy(lineHeight = 36.sp),
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = (animatedValue.value + sizeOffset).sp,
                        maxLines = 2
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Toggles the panel shown above the card content
                        Icon(
                            imageVector = Icons.Default.FormatSize,
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .composed { Modifier.clickable { expanded.value = !expanded.value } },
                            tint = MaterialTheme.colorScheme.secondary
                        )
                        Spacer(Modifier.width(32.dp))
                        // This icon only calls onEdit and changes no state of its own.
                        Icon(
                            imageVector = Icons.Default.Edit,
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .composed { Modifier.clickable { onEdit() } },
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                }
                Spacer(Modifier.height(dimensionResource(2131165307)))
                // Unlike the main text, the title has no line limit. It is sized with offset
                // rather than sizeOffset.
                Text(
                    text = title,
                    style = MaterialTheme.typography.displaySmall.copy(lineHeight = 28.sp),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = (animatedValue.value + offset).sp
                )
            }

            // The null check smart-casts topicAndTone, so its topic and tone can be read directly.
            // When it is null, the row and its trailing spacer are left out together.
            if (topicAndTone != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weights of 0.6 and 0.4 split the row's width 60/40 between the topic and
                    // tone columns. Only the outer edges get padding.
                    Column(
                        modifier = Modifier
                            .weight(0.6f)
                            .padding(start = 16.dp)
                    ) {
                        Text(
                            text = "Topic",
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.White,
                            fontSize = (animatedValue.value + offset).sp
                        )
                        Text(
                            text = topicAndTone.topic,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                            color = MaterialTheme.colorScheme.onTertiary,
                            fontSize = (animatedValue.value + offset).sp
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(0.4f)
                            .padding(end = 16.dp)
                    ) {
                        Text(
                            text = "Tone",
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.White,
                            fontSize = (animatedValue.value + offset).sp
                        )
                        Text(
                            text = topicAndTone.tone,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                            color = MaterialTheme.colorScheme.onTertiary,
                            fontSize = (animatedValue.value + offset).sp
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
            }

            // The back header is shown only when the caller supplies a callback, and that callback
            // is passed through unchanged.
            if (onBack != null) {
                transcriptHeader(
                    onBack
                )
                Spacer(Modifier.height(16.dp))
            }
        }

        // The rating card needs both showRating true and a non-null rating. If either fails,
        // nothing is drawn below the upper block.
        if (showRating) {
            rating?.let {
                RatingCard(
                    data = it,
                    fontIncrement = animatedValue,
                    ratingActionsData = ratingActions
                )
            }
        }
    }
}
