package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/** Adds [block] to the chain only when [condition] holds. */
fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier = { this }): Modifier =
    if (condition) block() else this

fun Modifier.applyIf(condition: Boolean, block: Modifier.() -> Modifier = { this }): Modifier =
    conditional(condition, block)

/** Clickable only while [condition] holds. */
fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier =
    if (condition) clickable(onClick = onClick) else this

/** Clickable with no ripple or other press indication. */
fun Modifier.clickableNoRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}

fun Modifier.clickableWithoutRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickableNoRipple(enabled, onClick)

/** While [visible], a grey rounded block is drawn in place of the content. */
fun Modifier.shimmerPlaceholder(visible: Boolean): Modifier = drawWithContent {
    if (visible) {
        drawRoundRect(
            color = ColorPalette.placeholderText.copy(alpha = 0.3f),
            cornerRadius = CornerRadius(8.dp.toPx()),
        )
    } else {
        drawContent()
    }
}

fun Modifier.loadingPlaceholder(visible: Boolean): Modifier = shimmerPlaceholder(visible)
