package app.ui.modifier

import androidx.compose.ui.Modifier
import modifiers.clickableNoRipple as clickableWithoutIndication
import modifiers.conditional as conditionalWhen
import modifiers.loadingPlaceholder as placeholderWhen
import modifiers.shimmerPlaceholder as shimmerWhen

/*
 * The modifiers of package modifiers under the names some screens import them by.
 */

fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier = { this }): Modifier =
    conditionalWhen(condition, block)

fun Modifier.clickableNoRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickableWithoutIndication(enabled, onClick)

fun Modifier.loadingPlaceholder(visible: Boolean): Modifier = placeholderWhen(visible)

/** While [visible], a placeholder block is drawn in place of the content. */
fun Modifier.shimmer(visible: Boolean): Modifier = shimmerWhen(visible)
