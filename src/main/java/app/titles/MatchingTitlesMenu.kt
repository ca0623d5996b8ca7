/*
 * Shows the first key of titles as a label, and can open a dropdown of every entry. The open flag
 * is local remembered state: a tap sets it only when expandable is true, and dismissing the menu
 * or choosing any item clears it.
 */
package app.titles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The matching titles beside the exercise's title: the first title shows; when [expandable], a tap
 * opens a menu of every title with its text.
 */
@Composable
fun MatchingTitlesMenu(modifier: Modifier, titles: Map<String, String>, expandable: Boolean) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Text(
            text = titles.keys.firstOrNull() ?: "",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.clickable(enabled = expandable) { expanded = true },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            titles.forEach { (title, text) ->
                DropdownMenuItem(text = { Text(if (title == text) title else "$title: $text") }, onClick = { expanded = false })
            }
        }
    }
}
