package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Dims the element once the exercise it belongs to is completed. */
fun Modifier.completedStyle(isCompleted: Boolean): Modifier = if (isCompleted) this.alpha(0.7f) else this
