/*
 * Draws a back row: an arrow icon followed by a back label, left-aligned and vertically centred.
 * Both are drawn in the theme's onPrimary colour. The only link to the caller is onAction, which
 * is wrapped in DragToDismissLambda and attached to the row's modifier through
 * ModifierHelpers.composed.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util2.dimensionResource
import app.compose.util2.getArrowBackIcon
import app.compose.util2.stringResource
import app.coroutines.ModifierHelpers
import app.dashboard.DragToDismissLambda
import exercise.ui.compose.StyledTextInput

/**
 * Back row with an arrow icon and a label.
 *
 * @param onAction callback handed to the row's modifier.
 */
@Composable
fun ScreenContent(onAction: (BaseAction) -> Unit): Unit {
    Row(modifier = ModifierHelpers
        .composed(Modifier, DragToDismissLambda(1, onAction)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description; the label beside it carries the text.
        Icon(imageVector = getArrowBackIcon(), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onPrimary)

        // Start padding from the space_sm dimension separates the label from the 20dp icon.
        StyledTextInput(modifier = Modifier.padding(start = dimensionResource(com.obletro.mobile_reading.gen.R.dimen.space_sm)), foregroundColor = MaterialTheme.colorScheme.onPrimary, label = stringResource(com.obletro.mobile_reading.gen.R.string.back))
    }
}
