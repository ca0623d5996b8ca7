/*
 * Lays out a generic list screen in one LazyColumn. The top bar is its first lazy item and each
 * element of items becomes its own item after it, so the header scrolls away with the rows instead
 * of staying pinned. ItemListScreen reads only the title and the icon slot from TopBarConfig.
 */
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The top bar of a list screen: its [navigationIcon] (such as back) above the [title]. */
class TopBarConfig(val title: String, val navigationIcon: @Composable () -> Unit)

/** A screen of [items] under the [topBar], each drawn by [itemContent], scrolling as one list. */
@Composable
fun <T> ItemListScreen(topBar: TopBarConfig, items: List<T>, itemContent: @Composable (T) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Being a lazy item, the header is composed only while it is on screen, like the rows.
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) { topBar.navigationIcon() }
                Text(
                    text = topBar.title,
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
        }
        // No key is given, so each row's remembered state follows its position in the list rather
        // than its element.
        items(items) { itemContent(it) }
    }
}
