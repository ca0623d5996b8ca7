/*
 * Renders rows for a list of apps with Jetpack Compose. Each row is a clickable Row that holds a
 * 48 dp icon, a title line ending in a small trailing icon and, below an 8 dp gap, a second line
 * of rating or status details. The placeholder row fills these slots with an empty title, a zero
 * star bar and a fixed zero ratings label. AppRatingItem picks its icon, subtitle and trailing
 * content from its nullable score and done flags. It delegates the second line either to
 * RatingSummary or to a subtitle row, which can end in DoneButton. AppRatingItem and DoneButton
 * both read LocalTheme and fall back to the system dark setting when the theme's darkMode is null.
 */
@file:JvmName("RatingComposablesKt")

package app.exercise.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locals.LocalTheme
import app.ui.appicon.AppIcon
import app.ui.appicon.DefaultAppIcon
import app.ui.appicon.GradientAppIcon
import app.ui.components2.GradientBadge
import app.ui.components2.showPlaceholderStars
import app.ui.icons.DisabledItemIcon
import app.ui.icons.DoneBadgeIcon
import app.ui.icons.RatedAppIcon
import app.ui.icons.RatingStarIcon
import app.ui.icons.TrailingArrowIcon
import app.ui.rating.StarRatingBar
import components.StyledText
import app.ui.theme.DarkItemBackground
import app.ui.theme.DoneBadgeContentColor
import app.ui.theme.DoneBadgeDarkColors
import app.ui.theme.DoneBadgeLightColors
import app.ui.theme.RatingStarColor
import app.ui.theme.gradientBrushOf
import app.util.toRatingValue
import com.obletro.core.extensions.formatNumber

// Placeholder row shown while the real item is not available yet.
@Composable
@JvmName("TappableAppItem")
fun TappableAppItem(
    modifier: Modifier,
    placeholderColor: Color,
    ratedIcon: ImageVector = RatedAppIcon,
    defaultIcon: ImageVector = DefaultAppIcon,
    onTapItemAction: () -> Unit,
) {
    // This is remembered with no keys, so the wrapper keeps calling the onTapItemAction captured
    // in the first composition.
    val onClick = remember { { onTapItemAction() } }
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .alpha(1f)
            .padding(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both color arguments receive placeholderColor, so the icon shows one flat color. The
        // trailing White and 40 match what AppRatingItem passes to GradientAppIcon.
        AppIcon(modifier.size(48.dp), defaultIcon, placeholderColor, placeholderColor, Color.White, 40)
        Spacer(modifier = Modifier.width(dimensionResource(id = 2131165294)))
        // Inside this column, title and trailing arrow split their row 0.9 to 0.1, so the arrow
        // column always gets a tenth of the width.
        Column(modifier = modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                StyledText(
                    modifier = Modifier.weight(0.9f),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    text = ""
                )
                Column(
                    modifier = Modifier
                        .weight(0.1f)
                        .padding(start = dimensionResource(id = 2131165308)),
                    horizontalAlignment = Alignment.End
                ) {
                    Icon(
                        imageVector = TrailingArrowIcon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The star bar is fed 0f. The trailing weighted spacer absorbs leftover width so
                // the stars and label stay left-aligned.
                StarRatingBar(0f)
                Spacer(modifier = Modifier.width(4.dp))
                StyledText(
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp),
                    color = MaterialTheme.colorScheme.tertiary,
                    text = "0 ratings"
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@JvmName("AppRatingItem")
@Composable
fun AppRatingItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitleColor: Color?,
    iconBrush: Brush,
    showRatingSummary: Boolean,
    appExtendedName: String,
    appExtendedNameBare: String,
    score: Float?,
    isDone: Boolean?,
    isDisabled: Boolean,
    rating: Float,
    ratingsCount: Int,
    usersCount: Int,
    ratedIcon: ImageVector?,
    defaultIcon: ImageVector,
    onTapItemAction: () -> Unit,
) {
    val theme = LocalTheme.current
    // A null darkMode means follow the system setting. A non-null value overrides it either way.
    val isDark = theme.darkMode ?: isSystemInDarkTheme()
    val backgroundColor = if (isDark) DarkItemBackground else Color.White
    // This is keyed on onTapItemAction. A new callback rebuilds the wrapper, while an unchanged
    // one keeps the same lambda instance across recompositions.
    val onClick = remember(onTapItemAction) { { onTapItemAction() } }

    // Modifier order matters here. The click area and background span the whole row including the
    // 18 dp padding, because padding comes last. The 0.6 alpha dims the background as well as the
    // content when the row is disabled.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .alpha(if (isDisabled) 0.6f else 1f)
            .background(backgroundColor, RectangleShape)
            .padding(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled wins over everything. Otherwise ratedIcon is used only when both score and
        // ratedIcon are non-null. For example, isDisabled false, score 3.5f and ratedIcon null
        // fall through to defaultIcon.
        val icon = if (isDisabled) {
            DisabledItemIcon
        } else if (score != null && ratedIcon != null) {
            ratedIcon
        } else {
            defaultIcon
        }
        GradientAppIcon(modifier.size(48.dp), icon, iconBrush, Color.Transparent, Color.White, 40)
        Spacer(modifier = Modifier.width(dimensionResource(id = 2131165294)))
        Column(modifier = modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                StyledText(
                    modifier = Modifier.weight(0.9f),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    text = title
                )
                Column(
                    modifier = Modifier
                        .weight(0.1f)
                        .padding(start = dimensionResource(id = 2131165308)),
                    horizontalAlignment = Alignment.End
                ) {
                    // A disabled row swaps its trailing arrow for the same DisabledItemIcon used
                    // in the main icon slot.
                    Icon(
                        imageVector = if (isDisabled) DisabledItemIcon else TrailingArrowIcon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // When showRatingSummary is true, the subtitle, subtitleColor and isDone are ignored,
            // and only rating, counts and score are shown.
            if (showRatingSummary) {
                RatingSummary(rating, ratingsCount, usersCount, score)
            } else {
                Row {
                    // The full appExtendedName appears only while there is no score and isDone is
                    // false or null. For example, score null with isDone null gives
                    // appExtendedName, while score 4f or isDone true gives appExtendedNameBare.
                    val subtitle =
                        if (score == null && isDone != true) appExtendedName else appExtendedNameBare
                    val style = MaterialTheme.typography.labelSmall
                    // A null subtitleColor falls back to the theme's default subtitle color.
                    val color = subtitleColor ?: theme.defaultSubtitleColor()
                    StyledText(style = style, color = color, text = subtitle)
                    Spacer(modifier = Modifier.weight(1f))
                    // The badge takes precedence over the stars, so isDone true with a score shows
                    // only DoneButton. With neither set, the spacer leaves the right side empty.
                    if (isDone == true) {
                        DoneButton()
                    } else if (score != null) {
                        // The raw score is converted with toRatingValue before being handed to the
                        // star display.
                        showPlaceholderStars(score = toRatingValue(score))
                    }
                }
            }
        }
    }
}

@Composable
fun RatingSummary(
    rating: Float,
    ratingsCount: Int,
    usersCount: Int,
    score: Float?,
) {
    // Star icon, average, ratings count and user count sit left to right. The weighted spacer
    // pushes the optional score stars to the right edge.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = RatingStarIcon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = RatingStarColor
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The Float is printed via toString with no rounding, so 4.5f shows as 4.5 and 4f shows as
        // 4.0.
        Text(
            text = rating.toString(),
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 13.sp)
        )
        Icon(
            painter = painterResource(id = 2131231118),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.colorScheme.tertiary
        )
        Spacer(modifier = Modifier.width(1.dp))
        // Only the count passes through formatNumber; the Ratings suffix is fixed text.
        Text(
            text = "${formatNumber(ratingsCount)} Ratings",
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 13.sp)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Icon(
            imageVector = Icons.Filled.People,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.tertiary
        )
        Spacer(modifier = Modifier.width(1.dp))
        Text(
            text = formatNumber(usersCount),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 13.sp)
        )
        Spacer(modifier = Modifier.weight(1f))
        // Without a score the row ends at the spacer, so the summary still lays out with the stars
        // omitted.
        if (score != null) {
            showPlaceholderStars(score = toRatingValue(score))
        }
    }
}

@Composable
fun DoneButton() {
    // This uses the same null-means-system rule as AppRatingItem, choosing between the dark and
    // light color lists for the badge gradient.
    val isDark = LocalTheme.current.darkMode ?: isSystemInDarkTheme()
    GradientBadge(
        brush = gradientBrushOf(if (isDark) DoneBadgeDarkColors else DoneBadgeLightColors),
        contentColor = DoneBadgeContentColor,
        text = "Done",
        icon = DoneBadgeIcon
    )
}
