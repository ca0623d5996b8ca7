/*
 * Builds the inside of an outlined button as one row spanning the full width. Its children sit
 * 6.dp apart and are grouped by the given horizontal alignment, and isLoading picks between a
 * spinner and the icon plus label.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import components.StyledText
import modifiers.applyIf
import theme.ProgressIndicatorColor

/**
 * OutlinedButton content: a progress indicator (24.dp) while loading, else the optional
 * leading icon followed by the label.
 */
class OutlinedButtonContent4(
    val alignment: Alignment.Horizontal,
    val isLoading: Boolean,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val label: String,
    enabled: Boolean,
    val textColor: Color,
    private val textStyle: TextStyle,
    val maxLines: Int,
) {
    @Composable
    fun RowScope.Content() {
        // applyIf(true) always applies fillWidthContent, which adds fillMaxWidth. The row is then
        // wider than its children, so alignment decides where the group sits.
        Row(
            modifier = Modifier.applyIf(true) { SharedComposableLambda.fillWidth.fillWidthContent(this) },
            horizontalArrangement = Arrangement.spacedBy(6.dp, alignment),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = ProgressIndicatorColor,
                    strokeWidth = 2.dp,
                )
            } else {
                // A null icon emits nothing, so the label is the only child and spacedBy adds no
                // gap before it.
                leadingIcon?.invoke()
                StyledText(text = label, color = textColor, style = textStyle, maxLines = maxLines)
            }
        }
    }
}
