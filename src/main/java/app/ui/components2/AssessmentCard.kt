/*
 * Draws a tappable, fixed-height category tile. It has a solid rounded background from an ARGB
 * Long, a large faded icon at the top start, progress (or a lock when locked) with two count lines
 * at the top end, and the title and category at the bottom start. Locked state dims the tile in
 * two layers, background colour and content alpha. It does not disable the click, so onClick runs
 * for locked cards too.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import app.ui.common2.PercentageProgress
import modifiers.shimmerPlaceholder
import theme.FontWeightValues
import app.ui.components2.StyledLabel

/**
 * A null progress is shown as 0 percent. The counts are printed as given, so a count of 12 with
 * the default label reads "12 Cards" and a totalAssessments of 3 reads "3 Assessments".
 */
@Composable
fun AssessmentCard(
    modifier: Modifier.Companion = Modifier,
    color: Long,
    progress: Int?,
    count: Int,
    countLabel: String = "Cards",
    category: String,
    totalAssessments: Int,
    icon: ImageVector,
    title: String,
    isLocked: Boolean,
    isCompleted: Boolean = false,
    onClick: () -> Unit
) {
    val fontWeight = FontWeightValues.labelWeight

    // Modifier order matters here. The 8dp vertical padding comes before the background, so it
    // leaves a gap outside the coloured shape and the visible tile is 242 − 16 = 226dp tall. The
    // final 16dp padding insets the content. The background is drawn outside the alpha layer, so a
    // locked card's background sits at 0.5 opacity and only the children get the further 0.6.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(242.dp)
            .padding(vertical = 8.dp)
            .background(
                Color(color).copy(alpha = if (isLocked) 0.5f else 1f),
                RoundedCornerShape(10)
            )
            .clickable { onClick() }
            .alpha(if (isLocked) 0.6f else 1f)
            .shimmerPlaceholder(visible = isCompleted)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Progress or lock icon with the counts, in the top end corner
        Column(
            modifier = modifier.align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val endAlignment = Alignment.End
            // When locked, the lock icon takes the place of the progress indicator; its own 0.3
            // alpha stacks with the card's 0.6, so it shows at about 0.18.
            if (isLocked) {
                Icon(
                    Icons.Filled.Lock,
                    null,
                    tint = Color.White,
                    modifier = Modifier
                        .align(endAlignment)
                        .size(60.dp)
                        .alpha(0.3f)
                )
            } else {
                PercentageProgress(
                    progress ?: 0,
                    MaterialTheme.colorScheme.onTertiary,
                    Modifier.align(endAlignment),
                )
            }

            Spacer(modifier.height(8.dp))
            StyledLabel(
                modifier.fillMaxWidth().alpha(0.5f),
                MaterialTheme.typography.bodySmall.copy(
                    fontWeight = fontWeight,
                    lineHeight = 18.sp,
                ),
                maxLines = 1,
                color = Color.White,
                text = "$count $countLabel",
                textAlign = TextAlign.End,
            )

            Spacer(modifier.height(4.dp))
            StyledLabel(
                modifier.fillMaxWidth().alpha(0.5f),
                MaterialTheme.typography.bodySmall.copy(
                    fontWeight = fontWeight,
                    lineHeight = 18.sp,
                ),
                maxLines = 1,
                color = Color.White,
                text = "${totalAssessments.toString()} Assessments",
                textAlign = TextAlign.End,
            )

        }
        // This icon has no content description, so accessibility services skip it. It sits at the
        // box's default top start alignment, faded to 0.3.
        Icon(icon,null,
            tint = Color.White,
            modifier = Modifier.size(84.dp).alpha(0.3f))
        // Title and category are each capped at two lines and pinned to the bottom start, so
        // longer text makes the column grow upward inside the card's fixed height rather than past
        // it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StyledLabel(
                Modifier.padding(bottom = 4.dp),
                MaterialTheme.typography.titleLarge,
                maxLines = 2,
                color = MaterialTheme.colorScheme.secondary,
                text = title,
            )

            StyledLabel(
                Modifier.padding(bottom = 8.dp),
                MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeightValues.labelWeight,
                ),
                maxLines = 2,
                color = MaterialTheme.colorScheme.secondary.copy(alpha = .7f),
                text = category,

                )
        }

    }

}
