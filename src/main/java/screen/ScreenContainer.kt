package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components2.TopBarData
import app.ui.composables.TopBarWithBubble

/**
 * A screen of full-width cards under a top bar: the bar's navigation icon, title and actions in
 * one row, its info bubble below while visible (a tap on it calls its onInfoTapped), then a list
 * of [headerContent] and [items], each drawn by [itemContent].
 */
@Composable
fun <T> ScreenContainer(
    topBar: TopBarData,
    items: List<T>,
    headerContent: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        TopBarWithBubble(topBar)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { headerContent() }
            items(items) { item -> itemContent(item) }
        }
    }
}
