/*
 * Draws a back control: an 18dp arrow and a "Back" label side by side, both tinted with the
 * theme's accent colour. Tapping anywhere on the row pops the navigator's back stack.
 */
package app.stats.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.components.ButtonLabel
import app.navigation2.DestinationNavigator
import app.settings.ThemeRepository

@Composable
fun BackButtonHeader(goBack: DestinationNavigator, t: ThemeRepository) {
    Row(
        modifier = Modifier.composed {
            // The click handler sits on the whole row, so tapping the arrow or the label pops the
            // back stack.
            clickable { goBack.popBackStack() }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The adjacent "Back" label carries the visible text, and the icon has no description of
        // its own.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = t.accentColor
        )
        // The start padding comes from a dimension resource and sets the gap between the arrow and
        // the label.
        ButtonLabel(
            text = "Back",
            tint = t.accentColor,
            modifier = Modifier.padding(start = dimensionResource(2131165308))
        )
    }
}
