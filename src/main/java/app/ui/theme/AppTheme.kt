@file:JvmName("AppTheme")

package app.ui.theme

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** The theme's text button (theme.ActionButton): the string [textResId] with [formatArgs]; a tap calls [onClick]. */
@Composable
@JvmName("themedButton")
fun themedButton(modifier: Modifier = Modifier, color: Color? = null, textResId: Int, onClick: () -> Unit, vararg formatArgs: Any) =
    theme.ActionButton(modifier, color, textResId, onClick, *formatArgs)

/** The mode buttons' label button: the same text button as [themedButton]. */
@Composable
@JvmName("LabelButton")
fun LabelButton(modifier: Modifier = Modifier, color: Color? = null, textResId: Int, onClick: () -> Unit, vararg formatArgs: Any) =
    theme.ActionButton(modifier, color, textResId, onClick, *formatArgs)

/** An outlined button with the string [textResId] formatted with [formatArgs]; a tap calls [onClick]. */
@Composable
fun themedIconButton(modifier: Modifier, textResId: Int, onClick: () -> Unit, vararg formatArgs: Any) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text = stringResource(textResId, *formatArgs))
    }
}
