package app.ui.components2

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * A label in [style] and [color], cut with an ellipsis after [maxLines] lines. When [state] is
 * given, it is set to whether the text did not fit.
 */
@Composable
fun StyledLabel(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int = Int.MAX_VALUE,
    color: Color,
    text: String,
    state: MutableState<Boolean>? = null,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style,
        onTextLayout = { layout -> state?.value = layout.hasVisualOverflow },
    )
}

/** The string resource [id] formatted with [args], read as HTML (bold, italic, links...). */
@Composable
fun htmlStringResource(@StringRes id: Int, vararg args: Any?): AnnotatedString =
    AnnotatedString.fromHtml(stringResource(id, *args.map { it ?: "" }.toTypedArray()))

/** The tick shown on done items. */
fun getDoneIcon(): ImageVector = Icons.Filled.Done

/** Passes the chain through [block] only when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, block: (Modifier) -> Modifier): Modifier =
    if (condition) block(this) else this
