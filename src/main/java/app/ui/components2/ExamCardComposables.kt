/*
 * Three stateless composables draw the same rounded, clickable exam summary card from their
 * parameters alone, and hand every tap to the caller's onClick. Each card is a Box with three
 * overlapping children: a faint icon at the top-left, a column of progress and count lines at the
 * top-right, and a title and badge block at the bottom-left. LockableExamCard adds a locked look.
 * ExamCard adds an optional bracketed suffix after the title. ColoredExamCard fills the card with
 * one solid colour and drops the title, secondary text and badge. The three bodies repeat the same
 * layout, so a change to the shared look has to be made in each one.
 */
@file:JvmName("ExamCardComposables")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.AppIcons
import indicators.ProgressCircle
import components.AppText

/**
 * Renders the card with a lock state and a taller 230dp minimum height. isLocked only changes how
 * the card looks: it fades the whole card to 60% opacity and shows a lock icon instead of the
 * progress ring. onClick still runs when the card is tapped while locked.
 */
@Composable
fun LockableExamCard(
    modifier: Modifier = Modifier,
    title: String,
    labelStyle: TextStyle = MaterialTheme.typography.headlineLarge,
    badgeText: String?,
    valueStyle: TextStyle = MaterialTheme.typography.displayMedium,
    icon: ImageVector,
    cardBrush: Brush,
    count: Int?,
    countText: String?,
    secondaryText: String?,
    progress: Int?,
    isLocked: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters here. The caller's modifier comes first, and the 6dp outer padding is
    // applied before clickable and background, so that margin is neither tappable nor painted.
    // alpha comes before background, so it fades the fill and every child. The inner padding comes
    // last, so it keeps content away from the rounded edges.
    Box(
        modifier = modifier
            .padding(6.dp)
            .wrapContentSize(Alignment.Center)
            .defaultMinSize(minHeight = 230.dp)
            .widthIn(max = 460.dp)
            .composed {
                // Inside composed, remember keeps one MutableInteractionSource for each use of
                // this modifier across recompositions. indication = null means a press shows no
                // ripple or highlight.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .alpha(if (isLocked) 0.6f else 1.0f)
            .background(brush = cardBrush, shape = RoundedCornerShape(20.dp))
            .padding(dimensionResource(2131165294))
    ) {
        // The Box draws its children in order, so this 84dp icon at 30% opacity sits underneath
        // the columns declared after it and acts as a watermark.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart).size(84.dp).alpha(0.3f),
            tint = Color.White
        )
        Column(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalAlignment = Alignment.End
        ) {
            // When the card is locked, the progress argument is not used at all.
            if (isLocked) {
                Icon(
                    imageVector = AppIcons.lockedIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp).padding(8.dp),
                    tint = Color.White.copy(alpha = 0.4f)
                )
            } else {
                ProgressCircle(
                    color = MaterialTheme.colorScheme.onTertiary,
                    progress = progress
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // With count 3 and countText "Exams", this line reads "3 Exams". When count is null,
            // the line is skipped.
            count?.let {
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = "$it $countText"
                )
            }
            // Without a secondary text, an assessment count derived from the count is shown instead
            secondaryText?.let {
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = it
                )
            } ?: count?.let {
                // The fallback multiplies the count by eight, so count 3 reads "24 Assessments".
                // If secondaryText and count are both null, this second line is not shown.
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = "${it * 8} Assessments"
                )
            }
        }
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            // The Box takes the size of its largest child. This 110dp spacer makes the bottom
            // column at least 110dp plus its text, which keeps the title below the watermark icon
            // and the top-right column.
            Spacer(modifier = Modifier.height(110.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    style = labelStyle,
                    maxLines = 2,
                    color = MaterialTheme.colorScheme.secondary,
                    text = title
                )
                // This variant has no suffix, so the spacer only adds a trailing gap after the
                // title.
                Spacer(modifier = Modifier.width(dimensionResource(2131165326)))
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165353)))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When a badge is present, the row gives 80% of its width to the badge text and
                // 20% to the subtitle icon.
                Column(modifier = modifier.weight(0.8f)) {
                    if (badgeText != null) {
                        AppText(
                            style = valueStyle,
                            maxLines = 2,
                            color = MaterialTheme.colorScheme.onTertiary,
                            text = badgeText
                        )
                    }
                }
                // The subtitle icon uses the same null check as the badge text, so the two always
                // appear together or not at all.
                if (badgeText != null) {
                    Column(
                        modifier = modifier.weight(0.2f),
                        horizontalAlignment = Alignment.End
                    ) {
                        Spacer(modifier = modifier.width(8.dp))
                        Icon(
                            imageVector = AppIcons.subtitleIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the card with no lock state, a 192dp minimum height and no top spacer in the bottom block,
 * and adds an optional title suffix. Java callers see this function as examCardWithSubtitle.
 * countText defaults to "Exams".
 */
@Composable
@JvmName("examCardWithSubtitle")
fun ExamCard(
    modifier: Modifier = Modifier,
    title: String,
    labelStyle: TextStyle = MaterialTheme.typography.headlineLarge,
    titleSuffix: String? = null,
    badgeText: String?,
    valueStyle: TextStyle = MaterialTheme.typography.displayMedium,
    icon: ImageVector,
    cardBrush: Brush,
    count: Int?,
    countText: String? = "Exams",
    secondaryText: String?,
    progress: Int?,
    onClick: () -> Unit
) {
    // The modifier chain matches the lockable card, with opacity fixed at 1 and a smaller minimum
    // height.
    Box(
        modifier = modifier
            .padding(6.dp)
            .wrapContentSize(Alignment.Center)
            .defaultMinSize(minHeight = 192.dp)
            .widthIn(max = 460.dp)
            .composed {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .alpha(1.0f)
            .background(brush = cardBrush, shape = RoundedCornerShape(20.dp))
            .padding(dimensionResource(2131165294))
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart).size(84.dp).alpha(0.3f),
            tint = Color.White
        )
        Column(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalAlignment = Alignment.End
        ) {
            // The progress ring is shown for every ExamCard, because this variant has no locked
            // state.
            ProgressCircle(
                color = MaterialTheme.colorScheme.onTertiary,
                progress = progress
            )
            Spacer(modifier = Modifier.height(8.dp))
            count?.let {
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = "$it $countText"
                )
            }
            // Without a secondary text, an assessment count derived from the count is shown instead
            secondaryText?.let {
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = it
                )
            } ?: count?.let {
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = "${it * 8} Assessments"
                )
            }
        }
        // With no spacer at the top, the bottom column is only as tall as its text. The card's
        // height therefore comes from the 192dp minimum or the top-right column, whichever is
        // larger.
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    style = labelStyle,
                    maxLines = 2,
                    color = MaterialTheme.colorScheme.secondary,
                    text = title
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131165326)))
                // The suffix is wrapped in parentheses in a lighter, 24sp style after the title
                // spacer. Title "Physics" with suffix "Mock" reads "Physics (Mock)".
                if (titleSuffix != null) {
                    AppText(
                        style = MaterialTheme.typography.headlineLarge.copy(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Light
                        ),
                        maxLines = 1,
                        color = MaterialTheme.colorScheme.onTertiary,
                        text = "($titleSuffix)"
                    )
                }
            }
            // This vertical gap is added even when badgeText is null and nothing follows it.
            Spacer(modifier = Modifier.height(dimensionResource(2131165353)))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = modifier.weight(0.8f)) {
                    if (badgeText != null) {
                        AppText(
                            style = valueStyle,
                            maxLines = 2,
                            color = MaterialTheme.colorScheme.onTertiary,
                            text = badgeText
                        )
                    }
                }
                // The icon column takes a weight only when a badge is shown, so both weights apply
                // only in that case.
                if (badgeText != null) {
                    Column(
                        modifier = modifier.weight(0.2f),
                        horizontalAlignment = Alignment.End
                    ) {
                        Spacer(modifier = modifier.width(8.dp))
                        Icon(
                            imageVector = AppIcons.subtitleIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the card on a solid colour instead of a brush, with no title, secondary text or badge.
 * modifier has no default value, so every caller must pass one.
 */
@Composable
@JvmName("ColoredExamCard")
fun ColoredExamCard(
    modifier: Modifier,
    labelStyle: TextStyle = MaterialTheme.typography.headlineLarge,
    valueStyle: TextStyle = MaterialTheme.typography.displayMedium,
    icon: ImageVector,
    cardColor: Color,
    count: Int?,
    countText: String? = "Exams",
    progress: Int?,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(6.dp)
            .wrapContentSize(Alignment.Center)
            .defaultMinSize(minHeight = 192.dp)
            .widthIn(max = 460.dp)
            .composed {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .background(color = cardColor.copy(alpha = 1.0f), shape = RoundedCornerShape(20.dp))
            .padding(dimensionResource(2131165294))
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart).size(84.dp).alpha(0.3f),
            tint = Color.White
        )
        Column(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalAlignment = Alignment.End
        ) {
            // Unlike the other variants, nothing here can replace the second count line, so the
            // top-right column is the progress ring plus zero or two lines.
            ProgressCircle(
                color = MaterialTheme.colorScheme.onTertiary,
                progress = progress
            )
            Spacer(modifier = Modifier.height(8.dp))
            count?.let {
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = "$it $countText"
                )
            }
            // Both count lines are drawn whenever count is non-null. Count 2 gives "2 Exams" and
            // then "16 Assessments". A null count leaves only the ring.
            count?.let {
                AppText(
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    color = Color.White,
                    text = "${it * 8} Assessments"
                )
            }
        }
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            // The same 110dp spacer as in the lockable card pushes the empty title slot down
            // toward the bottom of the card.
            Spacer(modifier = Modifier.height(110.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title slot gets an empty string but keeps labelStyle and the trailing
                // spacer, so the bottom block keeps the same structure as the other cards.
                AppText(
                    style = labelStyle,
                    maxLines = 2,
                    color = MaterialTheme.colorScheme.secondary,
                    text = ""
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131165326)))
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165353)))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This weighted column sits where the badge text goes in the other cards, but it
                // holds no content.
                Column(modifier = modifier.weight(0.8f)) {
                }
            }
        }
    }
}
