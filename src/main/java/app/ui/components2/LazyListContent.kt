/*
 * Emits a lazy column's rows in a fixed order. First comes a sticky ListModelHeader that receives
 * the shared visible flag, then an optional section row and the ListModelItem row. After those
 * come the optional caller header, one row per item, the optional footer and a trailing gap of
 * spacing dp. ItemList builds this as its LazyColumn content and toggles visible on scroll.
 */
package app.ui.components2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyListContent(
    val listState: ListModel,
    val header: (@Composable () -> Unit)?,
    val items: List<Any?>,
    val footer: (@Composable () -> Unit)?,
    val visible: MutableState<Boolean>,
    val itemContent: @Composable (Any?) -> Unit,
    val spacing: Float,
) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        val listState2 = listState
        val listState3 = listState

        scope.stickyHeader { ListModelHeader(listState2, visible) }

        listState3.section?.let { section -> scope.item { ListModelSectionItem(section) } }
        scope.item { ListModelItem(listState3) }

        header?.let { content ->
            scope.item { content() }
        }

        val itemsSnapshot = items
        // Rows are keyed by position, so null or equal entries in items are allowed.
        scope.items(
            itemsSnapshot.size,
            null,
            itemContent = { index -> itemContent(itemsSnapshot[index]) }
        )

        footer?.let { content ->
            scope.item { content() }
        }

        scope.item { Spacer(Modifier.height(spacing.dp)) }
    }
}
