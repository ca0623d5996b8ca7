/*
 * Builds a full-width back row for the foot of a list, with its arrow and label in the theme's
 * primary colour.
 */
package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row at the foot of a list: a back arrow and [backText]; a tap on it runs [onBackClick]. */
@Composable
fun NavigationRow(modifier: Modifier = Modifier, backText: String, onBackClick: () -> Any?) {
    // The caller's modifier is applied first, and clickable sits before padding, so the 16 dp
    // above and below the content is part of the tap area; the value onBackClick returns is
    // dropped.
    Row(
        modifier = modifier.fillMaxWidth().clickable { onBackClick() }.padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow has no content description, so backText is the row's only label.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(text = backText, modifier = Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.primary)
    }
}
