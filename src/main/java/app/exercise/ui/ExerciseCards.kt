/*
 * Draws one card of a numbered list, with the number in bold and its text beside it in one row.
 */
package app.exercise.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ExerciseCards {

    /** A card of a numbered list: its [number] and [text]. */
    @Composable
    fun NumberedCard(number: Int, text: String) {
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            // The text is not weighted, so it takes the width left after the number and wraps
            // there, 12 dp apart from it.
            Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Number 3 prints as "3.".
                Text(text = "$number.", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(text = text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
