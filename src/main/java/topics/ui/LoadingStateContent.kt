/*
 * Lays out the loading screen as a full-width column, centred horizontally and padded on both
 * sides by a dimension resource. The column scrolls through a remembered content scroll state and
 * holds a flow row of the placeholder cards.
 */
package topics.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.compose.util.rememberContentScrollState
import app.compose.util.withScrollState
import com.obletro.english_cards.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.LoadingStateContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = dimensionResource(R.dimen.frequency_group_div_width))
            .withScrollState(rememberContentScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FlowRow provides the FlowRowScope receiver that InfoChipRowContent needs, and it wraps
        // the cards onto new lines.
        FlowRow {
            InfoChipRowContent()
        }
    }
}
