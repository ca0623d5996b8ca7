package components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A short label: [text] in [color] and [style], cut with an ellipsis after [maxLines] lines. */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = 1,
    color: Color,
    text: String,
) {
    AppText(text = text, modifier = modifier, style = style, color = color, maxLines = maxLines)
}
