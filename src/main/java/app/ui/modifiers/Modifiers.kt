package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import modifiers.clickableIf as clickableWhen
import modifiers.conditional as conditionalWhen
import modifiers.loadingPlaceholder as placeholderWhen

/*
 * The modifiers of package modifiers under the names some screens import them by.
 */

fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier = clickableWhen(condition, onClick)

fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier = { this }): Modifier =
    conditionalWhen(condition, block)

fun Modifier.loadingPlaceholder(visible: Boolean): Modifier = placeholderWhen(visible)

/** An item that shows itself [pressed]: a little smaller than its size. */
fun Modifier.pressScale(pressed: Boolean): Modifier = if (pressed) then(Modifier.scale(0.95f)) else this
