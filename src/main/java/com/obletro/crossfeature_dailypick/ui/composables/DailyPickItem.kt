/*
 * Renders one daily pick as a full-width row: a 56 dp image on the left and, beside it, a column
 * with a label naming the pick's kind, the title, an optional italic subtitle and the description.
 * The label text is chosen from the pick type. Every text takes the theme's primary color except
 * the label, which uses the app's accent color.
 */
package com.obletro.crossfeature_dailypick.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obletro.core_domain.notifications.DailyPickItemType
import theme.AppColors

/**
 * One daily language pick as an item: its picture, the kind of item, the headword, its note and
 * the description.
 */
@Composable
fun DailyPickItem(title: String, subtitle: String, imageUrl: String, description: String, type: DailyPickItemType) {
    // The when has no else branch, so adding a DailyPickItemType value fails to compile until it
    // gets a label here.
    val typeLabel = when (type) {
        DailyPickItemType.Vocabulary -> "Word of the day"
        DailyPickItemType.Idiom -> "Idiom of the day"
        DailyPickItemType.PhrasalVerb -> "Phrasal verb of the day"
        DailyPickItemType.Collocation -> "Collocation of the day"
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves the image out of what accessibility services read
        // aloud, so the texts beside it carry the meaning.
        AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(56.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = typeLabel, color = AppColors.accent, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
            Text(text = title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            // An empty subtitle adds no Text, so no blank line or extra 4 dp gap appears between
            // title and description.
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, color = MaterialTheme.colorScheme.primary, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodySmall)
            }
            Text(text = description, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
