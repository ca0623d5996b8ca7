/*
 * Shows items in a full-size lazy column on the theme surface colour, with the rows built by
 * LazyListContent. It tracks whether the list has scrolled past its first row and stores the
 * opposite in a remembered visible flag, which the sticky header receives.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ItemList(
    modifier: Modifier = androidx.compose.ui.Modifier,
    listState: LazyListState = rememberLazyListState(),
    model: ListModel,
    items: List<Any?>,
    defaultColumnItemSpacing: Float = 32f,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    itemContent: @Composable (Any?) -> Unit,
) {
    // Becomes true once firstVisibleItemIndex reaches 1 or more, that is, after the first row has
    // scrolled fully off.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val visible = remember { mutableStateOf(true) }
    // Keyed on the scrolled value, so it reruns only when that value flips. It sets visible to
    // false while scrolled and back to true at the top.
    LaunchedEffect(isScrolled.value) {
        visible.value = !isScrolled.value
    }
    val contentModifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)
    val listContent = remember(items, header, footer, itemContent, defaultColumnItemSpacing, model) {
        LazyListContent(model, header, items, footer, visible, itemContent, defaultColumnItemSpacing)
    }
    LazyColumn(
        modifier = contentModifier,
        state = listState,
        content = listContent
    )
}
