/*
 * Builds a composable row whose modifier is made clickable by ComposeSwitchLambda case 0. The row
 * holds a 24 dp icon, a spacer and a StyledTextInput labelled by R.string.back. onDismiss is
 * handed to the click handling, and lastUpdatedTimeProvider supplies the accent color for both the
 * icon and the text.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

class StatsColumnContent(
    @JvmField val onDismiss: Function1<*, *>,
    @JvmField val lastUpdatedTimeProvider: ThemeRepository
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the low two bits of i equal 2 and skipping holds; e.g. i = 2 while
        // skipping goes to skipToGroupEnd().
        if ((i and 3) != 2 || !composer.skipping) {
            val base = Modifier
            // Case 0 maps to click action id 0, so the whole Row, not only the icon, is clickable.
            // onDismiss is passed to ActionDispatcher as its callback.
            val mod = ModifierHelpers.composed(base, ComposeSwitchLambda(0, onDismiss))
            val content: @Composable () -> Unit = {
                Row(mod, Arrangement.Start, Alignment.CenterVertically) {
                    val labelStyle = ComposeHelpers.getArrowBackIcon()
                    // getAccentColor is called separately for the icon and for the text, and each
                    // call reads the value at composition time.
                    val textColor = lastUpdatedTimeProvider.getAccentColor()
                    val labelModifier = base.size(24.dp)
                    Icon(labelStyle, null, labelModifier, textColor)
                    // The horizontal gap between the icon and the label comes from the dimension
                    // resource, not a fixed dp value.
                    Spacer(base.width(dimensionResource(R.dimen.button_back_label_padding)))
                    val label: String = stringResource(R.string.back)
                    StyledTextInput(foregroundColor = lastUpdatedTimeProvider.getAccentColor(), label = label)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
