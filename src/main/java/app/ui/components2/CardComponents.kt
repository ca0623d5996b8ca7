/*
 * Draws two fixed-size tappable cards, each a Box with three layers: a top row holding a badge
 * plus an optional faded subtitle and hint, a large translucent icon in the middle, and a bottom
 * block with the title and an optional body line ending in an arrow. ActionCard paints its
 * background with a Brush. ColoredActionCard instead parses a color string, dims it when readOnly,
 * can swap the badge for a lock, and can wrap the middle icon in a caller-supplied composable.
 * Both send every tap to onClick through one clickable on the outer box, and neither remembers
 * state, so everything shown comes straight from the parameters.
 */
@file:JvmName("CardComponents")
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.toColor
import components.StyledText

/**
 * Card painted with a Brush; here enabled only picks the middle icon size through isCompactLayout,
 * and maxLines is passed to the badge as its count rather than limiting any text.
 */
@Composable
fun ActionCard(
    modifier: Modifier,
    title: String,
    titleStyle: TextStyle,
    text: String?,
    textStyle: TextStyle,
    buttonStyle: ImageVector,
    colors: Brush,
    subtitle: String?,
    hint: String? = null,
    maxLines: Int?,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // Modifier order matters: widthIn caps the card at 302dp and requiredHeight forces 460dp
    // whatever the parent allows. Because clickable comes before the first padding, the padded gap
    // outside the rounded background also takes taps. RoundedCornerShape(20) is a percentage of
    // the shorter side, so a 280dp-wide background gets 56dp corners. The last padding insets only
    // the start edge of the content.
    Box(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .widthIn(max = 302.dp)
            .requiredHeight(460.dp)
            .composed { clickable(onClick = onClick) }
            .padding(dimensionResource(id = 2131165353))
            .background(brush = colors, shape = RoundedCornerShape(20))
            .padding(start = dimensionResource(id = 2131165294)),
    ) {
        // Top row with the badge on the start side, while the weighted column takes the rest of
        // the width and right-aligns the subtitle and hint.
        Row(modifier = Modifier.align(Alignment.TopStart).fillMaxWidth()) {
            Column {
                // The negative offset pulls the badge 6dp up and toward the start, past the padded
                // content edge, and a null maxLines is handed through unchanged.
                CountBadge(
                    modifier = Modifier.offset(x = (-6).dp, y = (-6).dp),
                    color = MaterialTheme.colorScheme.onTertiary,
                    count = maxLines,
                )
            }
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                // Null, empty or whitespace-only subtitles count as absent, so neither label nor
                // hint is drawn.
                val countText = subtitle?.takeIf { it.isNotBlank() }
                // Non-numeric text such as "New" falls back to 1 and is shown, "3" is shown, while
                // "0" or "-2" hide both the subtitle and the hint.
                if (countText != null) {
                    // A numeric subtitle of zero or less hides the label
                    if ((countText.toIntOrNull() ?: 1) > 0) {
                        StyledText(
                            modifier = Modifier.alpha(0.5f),
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontWeight = FontWeight.W600,
                                lineHeight = 18.sp,
                            ),
                            maxLines = 1,
                            color = Color.White,
                            text = countText,
                        )
                        // The hint appears only beneath a visible subtitle and overrides the font
                        // size to 14sp, keeping the same weight and line height.
                        if (hint != null) {
                            StyledText(
                                modifier = Modifier.alpha(0.5f),
                                style = MaterialTheme.typography.bodySmall.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W600,
                                    lineHeight = 18.sp,
                                ),
                                maxLines = 1,
                                color = Color.White,
                                text = hint,
                            )
                        }
                    }
                }
            }
        }

        // Middle layer centered in the card and nudged 8dp upward, so it sits slightly above the
        // true center.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center).offset(y = (-8).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative background icon at 30% opacity, either 100dp or 210dp depending on
            // isCompactLayout(enabled); a null contentDescription keeps it out of accessibility.
            Icon(
                imageVector = buttonStyle,
                contentDescription = null,
                modifier = Modifier.size(if (isCompactLayout(enabled)) 100.dp else 210.dp).alpha(0.3f),
                tint = Color.White,
            )
        }

        // Bottom layer anchored to the bottom-start corner, holding the title first and then the
        // optional body row.
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Title is limited to two lines and start-aligned, using the caller's titleStyle.
                StyledText(
                    modifier = Modifier.fillMaxWidth(),
                    style = titleStyle,
                    maxLines = 2,
                    color = MaterialTheme.colorScheme.secondary,
                    text = title,
                    textAlign = TextAlign.Start,
                )
                Spacer(Modifier.width(dimensionResource(id = 2131165326)))
            }

            // Vertical gap between the title row and the body row, taken from a dimension
            // resource.
            Spacer(Modifier.height(dimensionResource(id = 2131165307)))

            // The body row splits width by weight 0.8 to 0.2, so 250dp available gives 200dp for
            // the text and 50dp for the arrow. When text is null the arrow column is skipped and
            // the 0.8 column, as the only weighted child, takes all the remaining width.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = modifier.weight(0.8f)) {
                    if (text != null) {
                        StyledText(
                            style = textStyle,
                            maxLines = 2,
                            color = MaterialTheme.colorScheme.onTertiary,
                            text = text,
                        )
                    }
                }
                // The trailing chevron is drawn only when there is body text, so a card without
                // text shows no arrow.
                if (text != null) {
                    Column(modifier = modifier.weight(0.2f), horizontalAlignment = Alignment.End) {
                        Spacer(modifier.width(8.dp))
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card variant with a color-string background. readOnly dims that color and shows a lock badge,
 * selected chooses the icon size, enabled centers the title, and an optional colors wrapper may
 * decorate the middle icon.
 */
@Composable
fun ColoredActionCard(
    modifier: Modifier,
    title: String,
    enabled: Boolean = false,

    titleStyle: TextStyle = MaterialTheme.typography.labelLarge,

    text: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,

    buttonStyle: ImageVector,
    colors: (@Composable ColumnScope.(content: @Composable () -> Unit) -> Unit)? = null,

    backgroundColor: String,
    subtitle: String?,
    hint: String? = null,

    maxLines: Int?,

    onClick: () -> Unit,
    selected: Boolean = false,
    readOnly: Boolean = false,
) {
    // Same layout and click area as ActionCard. copy sets alpha outright rather than scaling it,
    // so in read-only mode even a half-transparent source color ends up at exactly 0.4.
    Box(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .widthIn(max = 302.dp)
            .requiredHeight(460.dp)
            .composed { clickable(onClick = onClick) }
            .padding(dimensionResource(id = 2131165353))
            .background(
                color = backgroundColor.toColor().copy(alpha = if (readOnly) 0.4f else 1f),
                shape = RoundedCornerShape(20),
            )
            .padding(start = dimensionResource(id = 2131165294)),
    ) {
        Row(modifier = Modifier.align(Alignment.TopStart).fillMaxWidth()) {
            Column {
                // A read-only card shows the lock badge without the -6dp offset in place of the
                // count badge.
                if (readOnly) {
                    IconBadge(icon = Icons.Filled.Lock)
                } else {
                    CountBadge(
                        modifier = Modifier.offset(x = (-6).dp, y = (-6).dp),
                        color = MaterialTheme.colorScheme.onTertiary,
                        count = maxLines,
                    )
                }
            }
            Column(modifier = modifier.weight(1f), horizontalAlignment = Alignment.End) {
                // Same subtitle and hint rules as ActionCard: blank counts as absent, and a
                // numeric value of zero or less hides both labels.
                val countText = subtitle?.takeIf { it.isNotBlank() }
                if (countText != null) {
                    // A numeric subtitle of zero or less hides the label
                    if ((countText.toIntOrNull() ?: 1) > 0) {
                        StyledText(
                            modifier = Modifier.alpha(0.5f),
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontWeight = FontWeight.W600,
                                lineHeight = 18.sp,
                            ),
                            maxLines = 1,
                            color = Color.White,
                            text = countText,
                        )
                        if (hint != null) {
                            StyledText(
                                modifier = Modifier.alpha(0.5f),
                                style = MaterialTheme.typography.bodySmall.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W600,
                                    lineHeight = 18.sp,
                                ),
                                maxLines = 1,
                                color = Color.White,
                                text = hint,
                            )
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center).offset(y = (-8).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The optional wrapper receives the default icon as its content
            colors?.invoke(this) {
                // The wrapper decides where, and whether, this icon is placed. Since
                // colors?.invoke yields Unit whenever a wrapper exists, the Icon after ?: runs
                // only when colors is null. Both branches size the icon with
                // isCompactLayout(selected).
                Icon(
                    imageVector = buttonStyle,
                    contentDescription = null,
                    modifier = Modifier.size(if (isCompactLayout(selected)) 100.dp else 210.dp).alpha(0.3f),
                    tint = Color.White,
                )
            } ?: Icon(
                imageVector = buttonStyle,
                contentDescription = null,
                modifier = Modifier.size(if (isCompactLayout(selected)) 100.dp else 210.dp).alpha(0.3f),
                tint = Color.White,
            )
        }

        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // enabled only switches this title between centered and start-aligned text.
                StyledText(
                    modifier = Modifier.fillMaxWidth(),
                    style = titleStyle,
                    maxLines = 2,
                    color = MaterialTheme.colorScheme.secondary,
                    text = title,
                    textAlign = if (enabled) TextAlign.Center else TextAlign.Start,
                )
                Spacer(Modifier.width(dimensionResource(id = 2131165326)))
            }

            // This gap uses the same dimension resource as the card's outer padding, not the one
            // ActionCard uses between title and body.
            Spacer(Modifier.height(dimensionResource(id = 2131165353)))

            // Body row with the same 0.8 to 0.2 split as ActionCard, and the arrow column appears
            // only when text is not null.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = modifier.weight(0.8f)) {
                    if (text != null) {
                        StyledText(
                            style = textStyle,
                            maxLines = 2,
                            color = MaterialTheme.colorScheme.onTertiary,
                            text = text,
                        )
                    }
                }
                if (text != null) {
                    Column(modifier = modifier.weight(0.2f), horizontalAlignment = Alignment.End) {
                        Spacer(modifier.width(8.dp))
                        // The chevron takes the theme's secondary color so it matches the title
                        // above it.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                    }
                }
            }
        }
    }
}
