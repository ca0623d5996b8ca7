package app.ui.components2

import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An exercise's small button of [height]: [text] (and an optional [icon]) in [textStyle], grown by
 * the user's [fontIncrement]; [filled] takes [backgroundColor] (else [borderColor]) behind white
 * text, an outlined one draws [contentColor] on no background, framed in [borderColor].
 */
@Composable
fun ExerciseButton(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    fontIncrement: MutableState<Float>,
    filled: Boolean = true,
    isLoading: Boolean = false,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.White,
    borderColor: Color,
    onClick: () -> Unit,
    height: Dp = 48.dp,
) {
    val container = if (!filled) Color.Transparent else if (backgroundColor.isSpecified) backgroundColor else borderColor
    AppButton(
        modifier = modifier.height(height),
        text = text,
        textStyle = textStyle,
        borderColor = borderColor,
        onClick = onClick,
        containerColor = container,
        fontSizeDelta = fontIncrement,
        isLoading = isLoading,
        contentColor = contentColor,
        icon = icon,
        iconSize = height / 2,
    )
}
