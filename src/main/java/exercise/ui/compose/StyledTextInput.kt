/*
 * Draws a label as one unwrapped line in the given color, cut off by the given overflow, which is
 * clip by default.
 */
@file:JvmMultifileClass
@file:JvmName("ExerciseUiKt")

package exercise.ui.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
@JvmName("StyledTextInput")
fun StyledTextInput(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    foregroundColor: Color,
    label: String,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // The style is remembered without a key, so only the first composition's text style is used;
    // later changes to textStyle do not reach the text.
    val resizedTextStyle by remember { mutableStateOf(textStyle) }
    var readyToDraw by remember { mutableStateOf(true) }

    Text(
        text = label,
        modifier = modifier.drawWithContent {
            // Drawing is skipped while the flag is false, and each text layout sets it to true.
            if (readyToDraw) drawContent()
        },
        color = foregroundColor,
        overflow = overflow,
        softWrap = false,
        maxLines = 1,
        onTextLayout = {
            readyToDraw = true
        },
        style = resizedTextStyle
    )
}
