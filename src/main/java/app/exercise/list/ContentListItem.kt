/*
 * Draws a grey, rounded placeholder card that fills a list item's slot while the list loads.
 */
package app.exercise.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/** A grey card that holds the place of a list item while the list loads. */
@Composable
fun ContentListItem(modifier: Modifier = Modifier) {
    // Padding comes before height, so each card is 96 dp tall with 8 dp above and below, which
    // makes 112 dp per row.
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .height(96.dp)
            .background(ColorPalette.placeholderText.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
    )
}
