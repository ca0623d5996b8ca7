/*
 * Draws a tappable row of an arrow icon and a "Back" label, both tinted with the theme's accent
 * color. Tapping it passes a back press to the activity's back dispatcher, so whatever back
 * handling the activity has registered runs.
 */
package casual.situations.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.settings.ThemeRepository

@Composable
internal fun BackButtonContent(
    activity: ComponentActivity,
    contentColor: ThemeRepository
) {
    // The click handler is on the whole row, so the icon and the label share one tap target.
    Row(
        modifier = Modifier.withClick { activity.onBackPressedDispatcher.onBackPressed() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ArrowIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = contentColor.getAccentColor()
        )
        LabelText(
            modifier = Modifier.padding(start = dimensionResource(id = 2131165308)),
            color = contentColor.getAccentColor(),
            text = "Back"
        )
    }
}
