package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/** The grey blocks a loading screen shows in a flow row until its content arrives. */
@OptIn(ExperimentalLayoutApi::class)
object LoadingPlaceholders {
    /** Cards two to a row, for a screen that fills the whole size. */
    val fullSize: @Composable FlowRowScope.() -> Unit = {
        repeat(6) { PlaceholderBlock(Modifier.fillMaxWidth(0.48f).height(140.dp)) }
    }

    /** One full-width row after another, for a screen that only fills the width. */
    val fullWidth: @Composable FlowRowScope.() -> Unit = {
        repeat(4) { PlaceholderBlock(Modifier.fillMaxWidth().height(72.dp)) }
    }

    /** Full-width rows for content below a card, drawn with the given modifier. */
    @Composable
    fun ContentPlaceholder(modifier: Modifier) {
        repeat(4) { PlaceholderBlock(modifier.fillMaxWidth().height(72.dp)) }
    }
}

@Composable
private fun PlaceholderBlock(modifier: Modifier) {
    Box(
        modifier
            .padding(4.dp)
            .background(ColorPalette.placeholderText.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
    )
}
