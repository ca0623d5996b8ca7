package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the element clickable only while [enabled]; otherwise leaves the modifier as it is. */
fun Modifier.clickableIf(enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) this.clickable(onClick = onClick) else this
