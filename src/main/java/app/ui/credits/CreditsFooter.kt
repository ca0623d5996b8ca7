/*
 * Draws a footer row with a person icon beside a column of two italic credit lines, with the whole
 * row at 70% opacity. Content builds the row and calls the private CreditLine once per line.
 * CreditLine renders the lead-in text in regular weight and the names in bold, side by side.
 */
package app.ui.credits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/**
 * Credit block with an icon next to two credit lines.
 */
object CreditsFooter {
    /**
     * The caller's modifier is applied first, then full width and alpha. This makes the 0.7
     * opacity cover the icon and both texts.
     */
    @Composable
    fun Content(modifier: Modifier) {
        // The drawable comes from this module's R class.
        val painter: Painter = painterResource(id = R.drawable.person)
        Row(
            modifier = modifier
                .fillMaxWidth()
                .alpha(alpha = 0.7f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription leaves the icon out of accessibility announcements.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(62.dp),
                tint = ColorPalette.FooterIconTint,
            )
            // The column sits 8dp to the right of the icon, and both are centred vertically in the
            // row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The trailing space in the preamble is the only gap before the names, because the
                // inner row adds no spacing.
                CreditLine("Developed by ", "Data Engineers.")
                // Not applied to any layout.
                Modifier.height(4.dp)
                // Lines stack from the top in call order.
                CreditLine("Refined by ", "English Teachers.")
            }
        }
    }

    /**
     * Draws one credit line. Both texts share colour, italic style and typography and differ only
     * in weight.
     */
    @Composable
    private fun CreditLine(
        preamble: String,
        names: String,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = preamble,
                color = ColorPalette.FooterTextColor,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The bold names follow the preamble on the same baseline row.
            Text(
                text = names,
                color = ColorPalette.FooterTextColor,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
