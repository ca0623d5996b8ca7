/*
 * Lays out the text and icon shown inside a button as a padded, vertically centred row, both
 * tinted with the theme's secondary colour. When selected is true and the quiz number is not 4, it
 * shows the continue label with a forward arrow. In every other case, including an unselected
 * button, it shows the skip label with a close icon.
 */
package app.pager

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.leveltest.LevelTestScreenState

@Composable
fun RowScope.OutlinedButtonContent2(selected: Boolean, state: LevelTestScreenState) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = if (selected && state.quizNum != 4) R.string.cpd_continue else R.string.cpd_skip),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.displayMedium
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Uses the same condition as the text above, so the label and icon always match; with
            // selected true but quizNum 4, both fall back to skip and close.
            Icon(
                imageVector = if (selected && state.quizNum != 4) Icons.Rounded.ArrowForwardIos else Icons.Filled.Close,
                modifier = Modifier
                    .size(12.dp),
                tint = MaterialTheme.colorScheme.secondary,
                contentDescription = null
            )
        }
}
