/*
 * Draws a back row: an 18 dp back icon followed by the text "Back", both tinted with the
 * repository's accent color and centred vertically. The row's modifier comes from
 * ModifierHelpers.composedModifier, given a ScreenLambda built from the activity and kind 4.
 */
package app.stats.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ThemeRepository
import com.obletro.stats.StatsActivity
import app.coroutines.ModifierHelpers
import ai.landing.ScreenLambda
import texts.StyledTextInput
import uihelpers.ComposeHelpers
import app.compose.util2.FacebookHelpers

@Composable
fun StatsTopBar(activity: StatsActivity, viewModel: ThemeRepository) {
    Row(
        modifier = ModifierHelpers.composedModifier(
            Modifier,
            ScreenLambda(activity, 4)
        ), verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description, so the text beside it is the only label in the
        // row.
        Icon(
            ComposeHelpers.backIcon(),
            null,
            Modifier.size(18.dp),
            viewModel.getAccentColor()
        )
        // Start padding comes from the back_button_padding_horizontal dimension resource and sets
        // the gap between icon and text.
        StyledTextInput(
            Modifier.padding(
                start = FacebookHelpers.dimension(com.obletro.core_ui.R.dimen.back_button_padding_horizontal)
            ),
            null,
            viewModel.getAccentColor(),
            "Back",
            0
        )
    }
}
