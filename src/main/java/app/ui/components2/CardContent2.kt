/*
 * Draws a padded card whose background is the text colour at 10% alpha. It shows a formatted
 * string resource above a "Close" label in the bottom-end corner.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.CardContent2(
    textColor: Color,
    textResId: Int,
    vararg args: Any?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(textColor.copy(alpha = 0.1f))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The resource id and the spread vararg args go straight to htmlStringResource; the
            // text uses bodyLarge at 17 sp with a 22 sp line height.
            Text(
                text = htmlStringResource(textResId, *args),
                color = textColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 17.sp, lineHeight = 22.sp)
            )
            // Leaves 28 dp under the text so the bottom-end label, drawn over the same Box, does
            // not overlap the last line.
            Spacer(Modifier.height(28.dp))
        }
        // This is only a label: this composable attaches no click handler to it.
        Text(
            text = "Close",
            Modifier.align(Alignment.BottomEnd),
            color = textColor,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Light)
        )
    }
}
