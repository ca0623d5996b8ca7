package core.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import modifiers.loadingPlaceholder

/** An item that takes a tap while [enabled]. */
fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickable(enabled = enabled, onClick = onClick)

/** An item's look: the loading placeholder over it while [loading]. */
fun Modifier.itemStyle(loading: Boolean): Modifier = loadingPlaceholder(loading)
