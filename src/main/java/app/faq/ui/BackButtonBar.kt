/*
 * Draws a tappable row with an arrow icon and a "Back" label. Tapping anywhere on the row calls
 * navigateUp on the navigator, so neither child handles clicks itself. The icon and the label take
 * the same tint from contentColor's accent color.
 */
package app.faq.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.coroutines.CoroutineScopeHolder
import app.settings.ThemeRepository
import androidx.navigation.NavHostController as AnalyticsLogger
import components.LabelText
import exercise.ui.compose.iconArrow

@Composable
fun BackButtonBar(model: CoroutineScopeHolder, navigator: AnalyticsLogger, contentColor: ThemeRepository) {
    Row(
        modifier = Modifier
            .clickable { navigator.navigateUp() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the arrow as decorative, so the "Back" text carries the
        // meaning.
        Icon(
            imageVector = iconArrow,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = contentColor.getAccentColor()
        )
        // The label gets both this 4dp gap and its own start padding from a dimension resource.
        Spacer(Modifier.width(4.dp))
        LabelText(
            modifier = Modifier.padding(start = dimensionResource(2131165308)),
            color = contentColor.getAccentColor(),
            text = "Back"
        )
    }
}
