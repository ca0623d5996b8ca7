/*
 * Draws a tappable row with an info icon followed by a text. Any tap on the row sends
 * OnBubbleInfoClick to the caller's onAction.
 */
package app.nav.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fluency.infoIcon
import components.StyledText as BodyText

/**
 * Fila pulsable con un icono y un texto.
 */
@Composable
fun ScreenLayout(onAction: (BaseAction) -> Unit) {
    Row(
        modifier = Modifier.composed {
            // Setting indication to null removes the visual press feedback. Because the
            // interaction source is remembered inside composed, each element using this modifier
            // keeps its own instance across recompositions.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onAction(OnBubbleInfoClick) }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription the icon is treated as decorative, so accessibility
        // services read only the following text.
        Icon(
            imageVector = infoIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
        // The start padding, taken from a dimension resource, separates the text from the 20 dp
        // icon.
        BodyText(
            modifier = Modifier.padding(start = dimensionResource(2131165308)),
            color = MaterialTheme.colorScheme.onPrimary,
            text = stringResource(2131755710),
        )
    }
}
