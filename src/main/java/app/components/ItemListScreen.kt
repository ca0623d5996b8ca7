package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A text toggle at the end of a top bar: its label [iconRes] (a string) in [tint], dimmed while off. */
class TopBarToggle(val tint: Color, val checked: Boolean, val iconRes: Int, val onToggle: () -> Unit)

/** What a list screen's top bar shows: back icon, title, action icons and an optional toggle. */
data class TopBarData(
    val title: String,
    val navigationIcon: @Composable () -> Unit = {},
    val actions: @Composable RowScope.() -> Unit = {},
    val toggle: TopBarToggle? = null,
)

/**
 * A list screen: the [topBar] row above [items] in one lazy column that scrolls with [state],
 * each drawn by [itemContent]; [emptyContent] stands in while there are no items.
 */
@Composable
fun <T> ItemListScreen(
    state: LazyListState,
    topBar: TopBarData,
    items: List<T>,
    emptyContent: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    LazyColumn(state = state, modifier = Modifier.fillMaxSize()) {
        item {
            Row(Modifier.fillMaxWidth().padding(4.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                topBar.navigationIcon()
                Text(topBar.title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                topBar.actions(this)
                topBar.toggle?.let { toggle ->
                    TextButton(onClick = toggle.onToggle, modifier = Modifier.alpha(if (toggle.checked) 1f else 0.5f)) {
                        Text(stringResource(toggle.iconRes), color = toggle.tint)
                    }
                }
            }
        }
        if (items.isEmpty()) item { emptyContent() }
        items(items) { itemContent(it) }
    }
}

/**
 * The list screen's action icons, as the stats landing's and the quizzes' top bars have them:
 * info scrolls back to the top and shows the details, the menu opens the app's drawer.
 */
@Composable
fun TopBarMenu(scope: CoroutineScope, listState: LazyListState, appController: DrawerState, showDetails: MutableState<Boolean>) {
    IconButton(onClick = {
        scope.launch { listState.animateScrollToItem(0) }
        showDetails.value = true
    }) { Icon(Icons.Outlined.Info, contentDescription = null) }
    IconButton(onClick = { scope.launch { appController.open() } }) { Icon(Icons.Filled.Menu, contentDescription = null) }
}
