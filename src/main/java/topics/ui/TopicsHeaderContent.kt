/*
 * Draws a start-aligned, vertically centred header row holding a back-arrow icon, a small spacer
 * and a title from a string resource, with icon and title in the colour scheme's onPrimary colour.
 * No child gets a click handler; onClick is handed only to the ComposeSwitchLambda from which
 * ModifierHelpers.composed builds the row's modifier.
 */
package topics.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.ComposeSwitchLambda
import app.compose.util2.getArrowBackIcon
import app.coroutines.ModifierHelpers
import exercise.ui.compose.StyledTextInput

@Composable
fun TopicsHeaderContent(
    onClick: (Any?) -> Unit,
) {
    val resolvedSingleLambda4 = ModifierHelpers.composed(
        Modifier,
        ComposeSwitchLambda(23, onClick),
    )

    Row(
        modifier = resolvedSingleLambda4,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val arrowBackIcon = getArrowBackIcon()
        val colorSchemeKey = MaterialTheme.colorScheme
        // The same colour is read again for the title text.
        val color = colorSchemeKey.onPrimary
        // The null content description gives the arrow no label for accessibility services.
        Icon(
            arrowBackIcon,
            null,
            Modifier.size(24.dp),
            color
        )
        // The gap between icon and title comes from the dimen_xxsmall resource, so it follows
        // whichever resource set is in use.
        Spacer(
            Modifier.width(
                dimensionResource(R.dimen.dimen_xxsmall)
            )
        )
        val string = stringResource(R.string.estudio)
        StyledTextInput(
            label = string,
            foregroundColor = colorSchemeKey.onPrimary,
        )
    }
}
