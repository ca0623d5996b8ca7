/*
 * Emits one SelectionItem per name inside a flow row, and each click reports that item's own name.
 * An empty list with showEmptyMessage set shows a single placeholder item instead, passed false
 * and a no-op callback.
 */
package app.shorts.ui

import app.dashboard.SelectionItem
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

@Composable
operator fun FlowRowScope.invoke(
    items: List<String>,
    showEmptyMessage: Boolean,
    selected: Boolean?,
    onItemClick: (String) -> Unit
) {
    items.forEach { name ->
        SelectionItem(name, true, selected, { onItemClick(name) })
    }
    if (items.isEmpty() && showEmptyMessage) {
        SelectionItem("Nothing here yet", false, selected, {})
    }
}
