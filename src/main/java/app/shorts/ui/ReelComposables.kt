/*
 * Builds the overlay of action buttons at the bottom-right of a reel: a rating star with its
 * score, a share button and a level logo. ReelActions stacks them in a column and sends a rating
 * tap to MenuItemAction.onRateClick, while ShareButton calls shareApp with the current context.
 * Both buttons go through ActionIconButton, which keeps its own clicked and scaled state: a tap
 * pops the icon to 1.3x and back, and the clicked look stays on for a rated button but reverts for
 * an unrated one.
 */
package app.shorts.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.payment.ui.shareApp
import app.reel.screen.ReelColors
import com.obletro.shorts_domain.ReelExerciseEntity
import java.util.Locale

@Composable
fun ActionIconButton(
    colors: Pair<Color, Color>,
    styles : Pair<ImageVector, ImageVector>,
    rating: Float?,
    contentDescription: String,
    onClick: () -> Unit
) {
        // Remembered without keys, so the clicked style survives recomposition; it only returns to
        // false in the finish listener below, and only for unrated buttons.
        var isClicked by remember { mutableStateOf(false) }
        val clickedRating = remember { mutableStateOf(rating ?: 0) }
        // Drives the pop: set true on tap and reset once the spring reaches 1.3, which animates
        // the icon back to 1.
        var isScaled by remember { mutableStateOf(false) }
        // Apply smooth scale animation
        val animatedScale by animateFloatAsState(
            targetValue = if (isScaled) 1.3f else 1f,
            animationSpec = spring(stiffness = 1000f),
            label = "scaleAnimation",
            finishedListener = {
                if (isScaled) {
                    // Runs when the spring settles at 1.3; clearing the flag starts the return to
                    // 1f, and without a rating the clicked look is dropped too, so share flashes
                    // filled and goes back to outlined.
                    isScaled = false
                    if (rating == null) isClicked = false
                }
            }
        )
        // Fades between the two tints in 100 ms as isClicked flips; when both colours in the pair
        // are equal nothing visible changes.
        val iconColor by animateColorAsState(
            targetValue = (if (isClicked) colors.first else colors.second),
            animationSpec = tween(durationMillis = 100),
            label = "tintAnimation"
        )
        Box(
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment   = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = if (isClicked) styles.first else styles.second,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .size(36.dp)
                        .scale(animatedScale)
                        .composed {
                            // composed lets the interaction source be remembered inside the
                            // modifier chain, and indication = null removes the ripple so the
                            // scale pop is the only tap feedback.
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                isScaled = true
                                isClicked = true
                                onClick()
                            }
                        },
                    tint = iconColor
                )

                if (rating != null) {
                    // Locale.US keeps a dot as the decimal separator; a rating of 4.56 is shown as
                    // 4.6.
                    Text(
                        text = String.format(Locale.US, "%.1f", rating),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.ExtraLight
                    )

                }
            }
        }
    }

@Composable
fun BoxScope.ReelActions(
    reel : ReelExerciseEntity,
    actions: MenuItemAction,
    appLevel: String,
) {
    Column(
        Modifier
            .align(Alignment.BottomEnd)
            .padding(end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.End
    ) {
        val averageRating = reel.rating

        // Keyed on actions and reel so the same lambda is reused across recompositions until
        // either changes.
        val onClickRate = remember(actions, reel) { { actions.onRateClick(reel) } }
        RatingButton(averageRating,onClickRate)
        ShareButton()
        AppLogo(appLevel)
    }
}
@Composable
fun AppLogo(level: String) {

    // Case-folding lets "B1" and "b1" pick the same drawable.
    val normalizedLevel = level.lowercase()

    // Unknown levels fall back to the default logo
    val logoRes = when (normalizedLevel) {
        "b1" -> R.drawable.logo_b1
        "b2" -> R.drawable.logo_b2
        "c1" -> R.drawable.logo_c1
        "c2" -> R.drawable.logo_c2
        "gr" -> R.drawable.german
        "vo" -> R.drawable.vocabulary
        else -> R.drawable.logo_default
    }

    // Color.Unspecified leaves the drawable's own colours untinted.
    Icon(
        painter = painterResource(logoRes),
        contentDescription = "Logo",
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(8.dp)),
        tint  = Color.Unspecified
    )
}

@Composable
fun RatingButton(
    averageRating: Float,
    onRateClick: () -> Unit
) {
    // Both entries of each pair match, so a tap changes only the scale; the rating is never null
    // here, so the score text always shows.
    ActionIconButton(
        colors = Pair(ReelColors.RatingTint, ReelColors.RatingTint),
        styles = Pair( Icons.Filled.Star , Icons.Filled.Star  ),
        rating = averageRating,
        contentDescription = "RatingButton",
        onClick = { onRateClick() }
    )
}

@Composable
fun ShareButton(
) {
    val context = LocalContext.current
    // A null rating hides the score and makes the icon return to outlined after each tap.
    ActionIconButton(
        colors = Pair(ReelColors.ShareTint, ReelColors.ShareTint),
        styles= Pair(
            Icons.Filled.Share,
            Icons.Outlined.Share
        ),
        rating = null,
        contentDescription = "ShareButton",
        onClick = { shareApp(context) }
    )
}
