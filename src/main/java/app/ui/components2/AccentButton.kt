package app.ui.components2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * A filled button in [backgroundColor] with [text] in [textColor] at [fontSize], [padding] around
 * it; a disabled button keeps its colours (the caller greys the text) and takes no taps.
 */
@Composable
fun AccentButton(
    text: String,
    enabled: Boolean,
    padding: Dp,
    fontSize: TextUnit,
    textColor: Color,
    shape: Shape,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, disabledContainerColor = backgroundColor),
        contentPadding = PaddingValues(padding),
    ) {
        Text(text = text, color = textColor, fontSize = fontSize)
    }
}
