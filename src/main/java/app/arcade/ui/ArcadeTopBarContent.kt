/*
 * Draws a tappable back row for the arcade top bar: a small back arrow followed by the label
 * "Back", both tinted with the theme's onPrimary colour. Tapping anywhere on the row finishes the
 * activity with an animation.
 */
package app.arcade.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.compose.util2.ComposeHelpers
import app.coroutines.ModifierHelpers
import exercise.ui.compose.StyledTextInput

@Composable
fun ArcadeTopBarContent(activity: ComponentActivity) {
    // The click modifier is applied to the whole Row, so the icon and the label share one touch
    // target.
    val clickable = ModifierHelpers.clickableModifier(
        modifier = Modifier,
        onClick = { activity.finishWithAnimation() },
    )

    Row(
        modifier = clickable,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ComposeHelpers.getArrowBackIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
        // The start padding comes from a dimension resource and separates the label from the icon.
        StyledTextInput(
            modifier = Modifier.padding(start = dimensionResource(2131165308)),
            foregroundColor = MaterialTheme.colorScheme.onPrimary,
            label = "Back",
        )
    }
}
