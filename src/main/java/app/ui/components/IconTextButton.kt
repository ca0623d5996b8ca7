package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A rounded button of [icon] and [text], [height] high, on [backgroundColor] inside a [borderColor]
 * border; its label grows by the user's [fontSize] increment and is hidden while [isLoading].
 */
@Composable
fun IconTextButton(
    modifier: Modifier,
    icon: ImageVector,
    text: String,
    textStyle: TextStyle,
    fontSize: MutableState<Float>,
    isLoading: Boolean,
    backgroundColor: Color,
    borderColor: Color,
    onClick: () -> Unit,
    height: Dp,
) = components.IconTextButton(
    icon = icon,
    text = if (isLoading) "" else text,
    textStyle = textStyle.copy(fontSize = (textStyle.fontSize.value + fontSize.value).sp),
    onClick = onClick,
    modifier = modifier.height(height).border(1.dp, borderColor, RoundedCornerShape(50)),
    allCaps = false,
    iconTint = Color.White,
    containerColor = backgroundColor,
    textColor = Color.White,
)
