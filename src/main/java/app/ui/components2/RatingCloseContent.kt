/*
 * Draws a full-size panel tinted with the theme accent color at 10% alpha. The panel shows a
 * formatted string resource and a bold "Close" label in the bottom-right corner. Every color comes
 * from ThemeRepository.getAccentColor(), so the panel follows that accent.
 */
package app.ui.components2

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ThemeRepository
import androidx.compose.ui.res.stringResource

/**
 * This needs a ColumnScope receiver. The args are spread into stringResource as format arguments,
 * and the empty default suits strings without placeholders.
 */
@Composable
fun ColumnScope.RatingCloseContent(
    themeRepository: ThemeRepository,
    @StringRes stringResId: Int,
    args: Array<out Any> = emptyArray()
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = themeRepository.getAccentColor().copy(alpha = 0.1f),
                shape = RectangleShape
            )
            .padding(16.dp)
    ) {
        Column {
            Text(
                text = stringResource(stringResId, *args),
                color = themeRepository.getAccentColor(),
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = 17.sp,
                    lineHeight = 22.sp
                ),
            )

            // Reserves 28dp under the message so the text does not run into the Close label
            // aligned at the bottom.
            Spacer(modifier = Modifier.height(28.dp))
        }

        // This is a sibling of the Column inside the Box, so it overlays the same area and align
        // pins it to the bottom-right corner.
        Text(
            text = "Close",
            modifier = Modifier.align(Alignment.BottomEnd),
            color = themeRepository.getAccentColor(),
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}
