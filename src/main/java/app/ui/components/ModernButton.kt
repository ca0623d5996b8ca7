/*
 * Draws a rounded Material 3 button in the theme's primary colour whose content is either a bold
 * label or a small spinner, chosen by isLoading.
 */
package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A full-colour button of [height] in the theme's primary colour with [text] in [contentColor];
 * while [isLoading] a progress circle stands in the text's place and taps do nothing.
 */
@Composable
fun ModernButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    enabled: Boolean = true,
    contentColor: Color = Color.White,
    height: Dp = 52.dp,
    onClick: () -> Unit,
) {
    // While loading, the button stays enabled, because only enabled turns it off. This guard is
    // what drops taps during loading.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.height(height),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = contentColor,
        ),
    ) {
        // The spinner replaces the label but the modifier fixes the height, so the button keeps
        // its size: at 24 dp the spinner fits well inside the default 52 dp.
        if (isLoading) {
            // The spinner and the label both take contentColor, so either one reads on the primary
            // container.
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = contentColor, strokeWidth = 2.dp)
        } else {
            Text(text = text, style = textStyle, color = contentColor, fontWeight = FontWeight.Bold)
        }
    }
}
