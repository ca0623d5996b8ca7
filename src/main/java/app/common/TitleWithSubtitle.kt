/*
 * Lays out an exercise part's heading as two stacked texts.
 */
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/** An exercise part's heading: [title] in bold, [subtitle] below it in the secondary colour. */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String) {
    // The 16dp vertical padding sets the heading apart from the content above and below.
    Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)) {
        // The title uses the theme's primary colour in bold headlineSmall.
        Text(title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(4.dp))
        // The subtitle takes its colour from ColorPalette rather than from the theme.
        Text(subtitle, color = ColorPalette.secondaryText, style = MaterialTheme.typography.bodyMedium)
    }
}
