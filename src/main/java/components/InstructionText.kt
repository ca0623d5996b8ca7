/*
 * Renders a full-width instruction paragraph from an AnnotatedString, so highlights come from its
 * spans rather than from parameters.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** The instruction above an exercise, with its highlighted parts styled in [text] itself. */
@Composable
fun InstructionText(text: AnnotatedString, modifier: Modifier = Modifier) {
    // Span styles in text override bodyLarge and onSurface for their ranges. fillMaxWidth and the
    // padding are added after the caller's modifier.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.onSurface,
    )
}
