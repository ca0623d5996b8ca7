package modifiers

import androidx.compose.ui.Modifier

/** While [visible], a placeholder block is drawn in place of the content. */
fun Modifier.skeleton(visible: Boolean): Modifier = shimmerPlaceholder(visible)
