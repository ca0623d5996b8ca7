/*
 * Draws a button's label as a single Text.
 */
package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The label of a text button, in the button's tint. */
@Composable
fun ButtonLabel(text: String, tint: Color, modifier: Modifier = Modifier) {
    // The theme's bodyLarge style is copied with only its weight raised to semibold, so size and
    // line height still follow the theme.
    Text(text = text, color = tint, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold), modifier = modifier)
}
