package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * What a screen's top bar shows: its title, the icon at its start (back), the action icons at its
 * end, and the info bubble that may open below it.
 */
data class TopBarData(
    val title: String,
    val navigationIcon: @Composable () -> Unit = {},
    val actions: @Composable RowScope.() -> Unit = {},
    val bubbleInfo: BubbleInfoData? = null,
)
