/*
 * Builds one lazy list whose first item is always the title. The spinner item is added only while
 * loading, and the rows are still listed during loading, below the spinner.
 */
package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import contentstate.ContentUiState

/** The title, then a spinner while loading, then one row per item; a tapped row goes to [onAction]. */
@Composable
fun ContentScreen(
    state: ContentUiState,
    listState: LazyListState,
    title: String,
    onAction: (Any?) -> Unit,
) {
    LazyColumn(state = listState) {
        item { Text(title, style = MaterialTheme.typography.titleLarge) }
        if (state.isLoading) {
            item { CircularProgressIndicator() }
        }
        // Rows are keyed by position, and a tap passes that row's own string to onAction.
        items(state.items) { row -> Text(row, Modifier.clickable { onAction(row) }) }
    }
}
