/*
 * Draws a clickable header row holding a navigation icon and a text label, both tinted with the
 * color returned by colorProvider. The click behaviour comes from a ClickableModifier built around
 * backDispatcher and merged into the row's modifier through ModifierHelpers.composed. When the
 * incoming flags allow skipping, nothing is emitted again.
 */
package app.exercises.listening

import app.exercise.ui.ClickableModifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import common.CommonComposables
import components.LabelText
import app.coroutines.ModifierHelpers
import app.settings.ThemeRepository
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

@Suppress("UNCHECKED_CAST")
class HeaderContentLambda(
    private val backDispatcher: androidx.activity.ComponentActivity,
    private val colorProvider: ThemeRepository
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Example: flags 6 gives 6 and 3 = 2, so while the composer is skipping the previous
        // output is kept; flags 1 gives 1, and the row is emitted.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val clickable = ModifierHelpers.composed(
                base,
                ClickableModifier(backDispatcher, 4)
            )
            // Row node holding an icon and a text label
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val row: @Composable () -> Unit = {
                Row(clickable, Arrangement.Start, alignment) {
                    val icon = CommonComposables.navigationIcon()
                    // The color is read here and read again for the label, so icon and label both
                    // take whatever the repository returns during this pass.
                    val color = colorProvider.color()
                    androidx.compose.material3.Icon(imageVector = icon, contentDescription = null, modifier = base.size(20f.dp), tint = color)
                    val closeModifier = base.padding(start = dimensionResource(2131165308))
                    val text = stringResource(2131755710)
                    LabelText(modifier = closeModifier, color = colorProvider.color(), text = text)
                }
            }
            // The icon and the label are emitted inside the row.
            (row as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

}
