package app.ui.modifiers

import androidx.compose.ui.Modifier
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
