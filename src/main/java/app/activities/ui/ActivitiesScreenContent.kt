/*
 * Draws a header row made of a back-arrow icon and a styled text input, both tinted with the
 * theme's onPrimary colour. Tapping the row passes LibraryBackNavigation.LIBRARY_BACK to the
 * caller's onAction handler, and the caller decides what back navigation means.
 */
package app.activities.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import exercise.ui.compose.StyledTextInput

@Composable
fun ActivitiesScreenContent(onAction: (LibraryBaseAction) -> Unit) {
    Row(
        modifier = Modifier.composed {
            // The click handler is on the Row itself, not on the icon, so the tap target is the
            // whole row: the icon, the padding and the input's area together.
            clickable { onAction(LibraryBackNavigation.LIBRARY_BACK) }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a fixed 20 dp size, so the row keeps the same height and alignment whatever
        // the input's own size is.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimary,
            modifier = Modifier.size(20.dp)
        )
        StyledTextInput(
            modifier = Modifier
                .padding(start = dimensionResource(com.obletro.core_ui.R.dimen.padding)),
            label = stringResource(2131755710),
            foregroundColor = MaterialTheme.colorScheme.onPrimary
        )
    }
}
