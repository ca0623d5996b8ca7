package app.ui.modifiers

import androidx.compose.ui.Modifier
import modifiers.shimmerPlaceholder as shimmerWhen

/** While [visible], a placeholder block is drawn in place of the content. */
fun Modifier.shimmer(visible: Boolean): Modifier = shimmerWhen(visible)

fun Modifier.shimmerEffect(visible: Boolean): Modifier = shimmerWhen(visible)
