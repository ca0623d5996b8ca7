package app.shorts.ui

import android.support.v4.media.session.a_2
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
        a_2.r(name, true, selected, { onItemClick(name) })
    }
    // The placeholder appears only when the list is empty and the flag is set; any item suppresses
    // it.
    if (items.isEmpty() && showEmptyMessage) {
        a_2.r("Nothing here yet", false, selected, {})
    }
}
