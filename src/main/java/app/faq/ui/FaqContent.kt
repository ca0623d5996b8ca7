/*
 * Draws a one-line back control, an arrow icon followed by a text label, both tinted with the
 * accent colour from colorProvider. Tapping anywhere on the row closes the given activity.
 */
package app.faq.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import exercise.ui.compose.StyledTextInput
import app.settings.ThemeRepository

@Composable
fun FaqContent(
    activity: androidx.activity.ComponentActivity,
    colorProvider: ThemeRepository,
) {
    Row(
        modifier = Modifier.composed {
            // The click handler sits on the whole Row, so a tap on the icon, the gap or the label
            // all call finish() on the activity.
            clickable { activity.finish() }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorProvider.getAccentColor()
        )
        // Leaves a fixed 4 dp gap between the 20 dp icon and the label. The label then adds its
        // own start padding from a dimension resource.
        Spacer(modifier = Modifier.width(4.dp))
        StyledTextInput(
            modifier = Modifier.padding(
                start = dimensionResource(
                    id = 2131165308
                )
            ),
            label = stringResource(
                id = 2131755710
            ),
            foregroundColor = colorProvider.getAccentColor()
        )
    }
}
