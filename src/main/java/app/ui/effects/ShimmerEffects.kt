package app.ui.effects

import androidx.compose.ui.Modifier
import modifiers.shimmerPlaceholder as shimmerWhen

/*
 * The loading placeholder of package modifiers under the names some screens import it by: while
 * visible, a placeholder block is drawn in place of the content.
 */

fun Modifier.shimmer(visible: Boolean): Modifier = shimmerWhen(visible)

fun Modifier.shimmerEffect(visible: Boolean): Modifier = shimmerWhen(visible)

fun Modifier.loadingEffect(visible: Boolean): Modifier = shimmerWhen(visible)
