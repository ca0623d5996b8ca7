/*
 * Renders a full-width title block: a bold headline title above a subtitle drawn in the palette's
 * subtitle colour. The two lines sit 16dp apart, with 16dp of padding above and below.
 * TitleSection simply forwards its description as the subtitle. The JvmName annotation names the
 * generated class holding these top-level functions.
 */
@file:JvmName("TitleSection")

package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

@Composable
fun showTitle(title: String, subtitle: String): Unit {
    // fillMaxWidth(1.0f) takes the whole available width.
    Column(modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {

        Text(text = title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineLarge)

        // The subtitle uses a palette colour rather than the theme colour scheme.
        Text(text = subtitle, color = ColorPalette.subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

/** An exam part's title block: [title] above its [description]. */
@Composable
fun TitleSection(title: String, description: String): Unit = showTitle(title, description)
