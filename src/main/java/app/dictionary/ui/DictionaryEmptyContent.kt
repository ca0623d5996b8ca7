/*
 * Draws a clickable back row: tapping anywhere in the row finishes the hosting activity. The
 * accent color is read from the theme repository on each composition and shared by the arrow icon
 * and the label.
 */
package app.dictionary.ui

import androidx.compose.runtime.Composer
import components.LabelText
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.settings.ThemeRepository
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * Row holding an icon and a text label, both tinted with the color from [colorProvider].
 */
class DictionaryEmptyContent(
    private val activity: androidx.activity.ComponentActivity,
    private val colorProvider: ThemeRepository,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when bit 1 of changed is set and bit 0 is clear (e.g. changed = 2) and the
        // composer allows skipping; changed = 0 or 3 always redraws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The click handler sits on the whole row, so both the icon and the label end the
        // activity; the lambda is built anew on every recomposition.
        val modifier = app.coroutines.ModifierHelpers.clickable(androidx.compose.ui.Modifier) { activity.finish() }
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val columnScopeInstance = androidx.compose.foundation.layout.Arrangement.Start
        val style = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack
        val colorProvider = this.colorProvider
        val onPrimary = ((@androidx.compose.runtime.Composable { colorProvider.getAccentColor() }) as (Composer, Int) -> androidx.compose.ui.graphics.Color).invoke(composer, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Row(modifier, columnScopeInstance, alignment) {
        androidx.compose.material3.Icon(imageVector = style, contentDescription = null, modifier = androidx.compose.ui.Modifier.size(20f.dp), tint = onPrimary)
        val modifier2 = androidx.compose.ui.Modifier.padding(start = androidx.compose.ui.res.dimensionResource(2131165308))
        val string = androidx.compose.ui.res.stringResource(2131755710)
        LabelText(modifier = modifier2, color = onPrimary, text = string)
        } }) as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
