/*
 * Renders one answer choice as a full-width chip whose background gradient, border and text colors
 * animate toward a state chosen from the feedback, selection and answer flags. One transition
 * animates the state's two gradient colors and its border color together over 200 ms. The
 * background alpha and the text color run as separate animations that by default wait 200 ms, so
 * they change after the colors do. The results become a brush and a 1.5 dp border, which are
 * passed to ChipSurface with the click callback.
 */
package app.shorts.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locals.LocalDefaults
import app.util.ButtonStyle
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun AnimatedChoiceButton(
    modifier: Modifier = Modifier,
    choice: String,
    selected: Boolean,
    showFeedback: Boolean,
    isEvaluationMode: Boolean,
    actual: String?,
    revelationMode: Boolean,
    alignment: Alignment.Horizontal = androidx.compose.ui.Alignment.Start,
    isEnabled: Boolean = false,
    filled: Boolean = false,
    colorScheme: Selection? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    // The theme setting wins; without one the system setting decides
    val isDarkTheme = LocalDefaults.localTheme.current.darkModeOverride() ?: isSystemInDarkTheme()

    val transparentStyle = ButtonStyle.TransparentOption

    // A filled button takes the tonal style on dark themes and the dark style on light ones, while
    // an unfilled one stays transparent, so themedStyle differs from transparentStyle exactly when
    // filled is true.
    val themedStyle = when (filled) {
        true -> if (isDarkTheme) ButtonStyle.TonalChoice else ButtonStyle.DarkOption
        false -> transparentStyle
    }

    // With feedback shown, an empty actual gives CorrectAndSelectedState when the scheme is
    // NoSelection or absent, and any other actual, null included, gives IncorrectState; any other
    // scheme gives the multiple-selection state. Without feedback, a non-empty actual in
    // evaluation mode gives CorrectAndUnselectedState, and anything else idles in the themed
    // style.
    val targetState = when (showFeedback) {
        true -> if (colorScheme != null) {
            if (colorScheme == NoSelection) {
                if (actual == "") CorrectAndSelectedState.INSTANCE else IncorrectState.INSTANCE
            } else {
                MultipleSelectionState(isDarkTheme)
            }
        } else if (actual == "") {
            CorrectAndSelectedState.INSTANCE
        } else {
            IncorrectState.INSTANCE
        }
        false -> if (!actual.isNullOrEmpty() && isEvaluationMode) {
            CorrectAndUnselectedState.INSTANCE
        } else {
            IdleState(themedStyle)
        }
    }

    val surfaceState = updateTransition(targetState, label = "GradientTransition")

    val startGradientColor by surfaceState.animateColor(
        transitionSpec = { tween(200, easing = FastOutLinearInEasing) }
    ) { it.gradient.first }

    val endGradientColor by surfaceState.animateColor(
        transitionSpec = { tween(200, easing = FastOutLinearInEasing) }
    ) { it.gradient.second }

    val borderColor by surfaceState.animateColor(
        transitionSpec = { tween(200, easing = FastOutLinearInEasing) }
    ) { it.color }

    // Alpha applied to both gradient colors of the background
    val targetAlpha = if (actual == null) {
        if (colorScheme != null) {
            if (colorScheme != SelectedOutline && showFeedback) 0.6f else 0f
        } else if (themedStyle != transparentStyle) {
            1f
        } else {
            0f
        }
    } else if (targetState != IdleState(themedStyle)) {
        0.6f
    } else if (themedStyle != transparentStyle) {
        1f
    } else {
        0f
    }

    // For an Unselected scheme without feedback the alpha change starts at once; in every other
    // case it waits 200 ms, the length of the gradient transition.
    val delay = if (colorScheme == Unselected && !showFeedback) 0 else 200

    val overlayAlpha by animateFloatAsState(targetAlpha, TweenSpec(200, delay, FastOutLinearInEasing), label = "AlphaAnimation")

    // Used only for the text color, which waits 200 ms before its own 200 ms change.
    val contentSizeSpec = TweenSpec<Color>(200, 200, FastOutLinearInEasing)

    // Idle text follows the theme and contrasts with the fill when filled; every non-idle state
    // shows white text.
    val targetTextColor = if (targetState == IdleState(themedStyle)) {
        if (filled) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary
    } else {
        Color.White
    }

    val textColor by animateColorAsState(targetTextColor, contentSizeSpec, label = "TextColorAnimation")

    val widthModifier = modifier.fillMaxWidth(1f)

    val animatedColor = textColor

    val animatedTextStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.ExtraLight)

    val gradientBrush = Brush.horizontalGradient(
        listOf(
            startGradientColor.copy(alpha = overlayAlpha),
            endGradientColor.copy(alpha = overlayAlpha)
        )
    )

    val borderStroke = BorderStroke(1.5.dp, borderColor)

    ChipSurface(
        modifier = widthModifier,
        text = choice,
        textStyle = animatedTextStyle,
        color = animatedColor,
        icon = {
            ChoiceIcon(revelationMode, actual, showFeedback, isEvaluationMode, borderColor)
        },
        colorValue = null,
        borderSpec = gradientBrush,
        enabled = selected,
        sizeSpec = borderStroke,
        horizontalAlignment = alignment,
        dimWhenDisabled = isEnabled,
        outlined = false,
        borderWidth = 0.0f,
        padding = PaddingValues(10.dp),
        state = NoOpInteractionSource(),
        maxLines = maxLines,
        onClick = onClick
    )
}
