/*
 * Draws a results row with an optional check icon followed by the right count over the total, the
 * two spaced 8 dp apart and centred vertically.
 */
package app.ui.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The right answers out of all, as "3/4", after a check mark when [correctionButton] is set.
 */
@Composable
fun CorrectionsSummary(
    modifier: Modifier,
    results: Pair<Int, Int>,
    correctionButton: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (correctionButton) {
            // Its contentDescription is null, so accessibility services treat the icon as
            // decorative.
            Icon(imageVector = Icons.Rounded.CheckCircle, contentDescription = null)
        }
        // results.first goes before the slash and results.second after it, so Pair(3, 4) shows
        // 3/4. Nothing checks that the first is not above the second.
        Text(text = "${results.first}/${results.second}", style = MaterialTheme.typography.titleMedium)
    }
}
