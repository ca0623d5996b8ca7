/*
 * Draws a horizontal row holding a back-arrow icon, a spacer and a string-resource label, with the
 * icon and label both tinted by the accent color from contentColor. The class serves as Compose
 * content. invoke either emits that row, or skips the group when nothing changed and the composer
 * can skip. onBackClick reaches the UI only through the row modifier.
 */
package app.ui.content

import app.compose.util2.ComposeHelpers
import app.coroutines.ModifierHelpers
import app.dashboard.ComposeSwitchLambda
import app.settings.ThemeRepository
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import exercise.ui.compose.StyledTextInput
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * The suppression covers the unchecked cast of the row lambda to (Composer, Int) -> Unit inside
 * invoke.
 */
@Suppress("UNCHECKED_CAST")
class ToolbarContent(
    val onBackClick: (Any?) -> Unit,
    val contentColor: ThemeRepository,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The row is emitted unless the low two bits of changed equal 2 and the composer is
        // skipping, e.g. changed = 2 with skipping true goes straight to skipToGroupEnd.
        if ((changed and 3) != 2 || !composer.skipping) {
            val baseModifier = androidx.compose.ui.Modifier
            val rowModifier = ModifierHelpers.composed(baseModifier, ComposeSwitchLambda(21, this.onBackClick))

            // Horizontal layout node holding the icon and the label
            val row: @Composable () -> Unit = {
                Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
                    val iconModifier = baseModifier.size(24.dp)
                    val buttonStyle = ComposeHelpers.getArrowBackIcon()
                    // The icon and the label each call getAccentColor separately, so both take
                    // their color from the same source.
                    Icon(imageVector = buttonStyle, contentDescription = null, modifier = iconModifier, tint = contentColor.getAccentColor())
                    Spacer(baseModifier.width(dimensionResource(2131165308)))
                    val topicText = stringResource(2131755710)
                    val accentColor = contentColor.getAccentColor()
                    StyledTextInput(foregroundColor = accentColor, label = topicText)
                }
            }
            // The icon, spacer and label are emitted inside the row.
            (row as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
