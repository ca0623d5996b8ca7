package app.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The paged list's separator and end check (moved here from PagedList.kt, which stays out of the build).
@Composable
fun Separator() {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(1f),
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.surface,
    )
}

/**
 * The list is near its end once the second to last item is visible. With 20 items, index 18 or 19
 * qualifies. An empty layout never counts.
 */
fun isNearEnd(listState: LazyListState, list: List<Any>): Boolean {
    val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
    return lastVisibleItem != null && lastVisibleItem.index >= list.size - 2
}
