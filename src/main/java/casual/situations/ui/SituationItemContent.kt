/*
 * Renders one list row: the card for the situation at index, with 16dp side padding and a 16dp gap
 * below it. Tapping the card sends OnTopicClicked through the caller's callback.
 */
package casual.situations.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SituationItemContent(
    state: CasualSituationsLandingState,
    onClick: (UiAction) -> Unit,
    index: Int
) {
    // index must lie within state.data, or the lookup throws.
    val item = state.data[index]
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // The action carries the item's id, which the view model turns into opening its topic.
        SituationCard(
            item = item, 
            onClick = {
            onClick(OnTopicClicked(item.id))
        })
        Spacer(modifier = Modifier.height(16.dp))
    }
}
