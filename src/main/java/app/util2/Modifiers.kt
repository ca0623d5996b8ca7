package app.util2

import androidx.compose.ui.Modifier
import modifiers.clickableIf as clickableWhen
import modifiers.loadingPlaceholder as placeholderWhen

/*
 * The modifiers of package modifiers under the names some screens import them by.
 */

fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier = clickableWhen(condition, onClick)

fun Modifier.placeholder(visible: Boolean): Modifier = placeholderWhen(visible)
