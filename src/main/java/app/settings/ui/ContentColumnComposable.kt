/*
 * Acts as a Compose lambda that takes a composer and change flags. Unless the flags let the
 * composer skip, it builds a modifier from action and emits a row. The row holds an arrow icon, a
 * 4 dp gap and a label, vertically centered and packed at the start. The label text comes from the
 * back string resource and is indented by a dimension resource.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.compose.util2.ComposeHelpers
import app.coroutines.ModifierHelpers
import app.settings.ThemeRepository
import exercise.ui.compose.StyledTextInput
import app.dashboard.ComposeSwitchLambda

/**
 * Lays out an icon, a spacer and a [StyledTextInput], both tinted with the accent color of
 * [contentColor]. [action] is handed to the layout's modifier.
 */
class ContentColumnComposable(
    private val action: (Any?) -> Any?,
    private val contentColor: ThemeRepository,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any {
        // These casts throw ClassCastException if the caller passes anything other than a Composer
        // and a Number.
        val c = composer as Composer
        val f = (flags as Number).toInt()
        // With mask 3, only a value of 2 plus c.skipping bypasses the layout. Any other flag value
        // always builds it.
        if ((f and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // The modifier is rebuilt on every call that is not skipped and becomes the Row's
            // modifier.
            val column = ModifierHelpers.composed(Modifier, ComposeSwitchLambda(20, action))
            val content: @Composable () -> Unit = {
                Row(column, Arrangement.Start, Alignment.CenterVertically) {
                    val icon = ComposeHelpers.getArrowBackIcon()
                    val tint = contentColor.getAccentColor()
                    Icon(icon, null, Modifier.size(20.dp), tint)
                    Spacer(Modifier.width(4.dp))
                    // Padding applies only on the start side, which separates the label from the
                    // spacer.
                    val paddedModifier = Modifier.padding(start = dimensionResource(R.dimen.button_back_label_padding))
                    val contentDescription = stringResource(R.string.back)
                    StyledTextInput(paddedModifier, foregroundColor = contentColor.getAccentColor(), label = contentDescription)
                }
            }
            (content as (Composer, Int) -> Unit).invoke(c, 0)
        }
        return Unit
    }
}
