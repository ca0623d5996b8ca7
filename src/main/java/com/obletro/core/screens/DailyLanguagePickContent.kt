/*
 * Draws the daily pick screen that opens from its notification. It has a close icon and a
 * scrolling column with the kind label, the headword, an optional note, and a card holding the
 * word or phrase and an optional example. The kind label comes from itemType. The theme follows
 * the activity's stored dark mode, and the card colour falls back to the activity's own dark check
 * when no mode is stored.
 */
package com.obletro.core.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obletro.core_domain.notifications.DailyPickItemType
import theme.AppColors
import theme.AppTheme

/**
 * The daily language pick opened from its notification: the kind of item, the headword with its
 * part-of-speech note, the definition and the example. The close icon finishes the activity.
 */
@Composable
fun DailyLanguagePickContent(
    activity: DailyLanguagePickActivity,
    currentWordOrPhrase: String,
    headword: String,
    subText: String?,
    exampleSentence: String,
    itemType: String,
) {
    // getDailyPickItemType turns the raw itemType text into one of the kinds the label below
    // covers.
    val type = DailyPickItemType.getDailyPickItemType(itemType)
    // This when has no else branch, so a new DailyPickItemType value needs its own label here
    // before the code compiles.
    val typeLabel = when (type) {
        DailyPickItemType.Vocabulary -> "Word of the day"
        DailyPickItemType.Idiom -> "Idiom of the day"
        DailyPickItemType.PhrasalVerb -> "Phrasal verb of the day"
        DailyPickItemType.Collocation -> "Collocation of the day"
    }
    // readDarkMode may give null, as the elvis on the next line shows, and it is passed to
    // AppTheme as it is.
    AppTheme(activity.localTheme.readDarkMode()) {
        // This is only for the card background. With no stored mode it asks the activity whether
        // it is dark, so the card matches the system.
        val dark = activity.localTheme.readDarkMode() ?: activity.isDarkTheme()
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
            // This is drawn first in the Box, at the top end. The padding comes before clickable,
            // so only the 48dp icon itself takes taps.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 26.dp, end = 18.dp)
                    .clickable { activity.finish() }
                    .size(48.dp),
            )
            // verticalScroll comes before padding, so the 80dp top and bottom space scrolls with
            // the text. Long content scrolls while the close icon stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp, vertical = 80.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The accent colour sets the kind label apart from the primary-coloured text below
                // it.
                Text(text = typeLabel, color = AppColors.accent, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
                Text(text = headword, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
                // No part-of-speech marker in the headword: no note.
                if (subText != null) {
                    // The note is shown only when the caller passes one, so null leaves no empty
                    // gap in the spacing.
                    Text(text = subText, color = MaterialTheme.colorScheme.primary, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodySmall)
                }
                // The card background depends on dark from above, not on MaterialTheme, so it
                // follows the fallback when no mode is stored.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.cardBackground(dark), RoundedCornerShape(8.dp))
                        .padding(16.dp),
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The card always shows the word or phrase, even when the example is
                        // missing.
                        Text(text = currentWordOrPhrase, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
                        // An empty example adds no line, so the card then holds the word or phrase
                        // alone.
                        if (exampleSentence.isNotEmpty()) {
                            Text(text = exampleSentence, color = MaterialTheme.colorScheme.primary, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}
