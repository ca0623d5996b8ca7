package app.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * A full-width button in [color] with [text] in [textColor] and [fontSize]; it takes taps only
 * while [showStars] (a rating has been picked). [cornerRadius] is the rounding of [shape].
 */
@Composable
fun actionButton(
    text: String,
    showStars: Boolean,
    cornerRadius: Dp,
    fontSize: TextUnit,
    color: Color,
    shape: Shape,
    textColor: Color,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = showStars,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = color, disabledContainerColor = color),
    ) {
        Text(text = text, color = textColor, fontSize = fontSize, fontWeight = FontWeight.Medium)
    }
}
