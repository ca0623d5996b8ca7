package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A filled button of [color] with a [borderColor] edge; its text grows with [fontIncrement]. */
@Composable
fun PrimaryActionButton(
    modifier: Modifier,
    text: String,
    color: Color,
    textColor: Color,
    borderColor: Color,
    fontIncrement: MutableState<Float>,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(2.dp, borderColor),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor),
    ) {
        Text(text = text, fontSize = (16f + fontIncrement.value).sp, fontWeight = FontWeight.Bold)
    }
}

/** A button drawn as an outline of [borderColor] over [backgroundColor]. */
@Composable
fun OutlinedActionButton(
    modifier: Modifier,
    text: String,
    borderColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    backgroundColor: Color,
    fontIncrement: MutableState<Float>,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(2.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor, contentColor = textColor),
    ) {
        Text(text = text, fontSize = (16f + fontIncrement.value).sp, fontWeight = FontWeight.Bold)
    }
}

/** A full-width button of the given [height] with its text in [textStyle]. */
@Composable
fun WideActionButton(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean,
    backgroundColor: Color,
    borderColor: Color,
    onClick: () -> Unit,
    textColor: Color,
    height: Dp,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(height),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(2.dp, borderColor),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
    ) {
        Text(text = text, style = textStyle, color = textColor)
    }
}
