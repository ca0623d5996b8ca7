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
    // Index comes from items(count = data.size), so it stays within the list.
    val item = state.data[index]
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // The action carries the full current state and the item title, so selection is by title,
        // not position.
        SituationCard(
            item = item, 
            onClick = {
            onClick(UiAction.SelectConversationById(
                screenState = state,
                conversationTitle = item.title
            ))
        })
        Spacer(modifier = Modifier.height(16.dp))
    }
}
