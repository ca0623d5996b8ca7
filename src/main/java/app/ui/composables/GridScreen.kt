package app.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.TopBarData

/**
 * A screen of two-column cards under a top bar: the bar's navigation icon, title and actions in
 * one row, its info bubble below while visible (a tap on it calls its onInfoTapped), then the
 * grid of [items], each drawn by [itemContent].
 */
@Composable
fun <T> GridScreen(
    gridState: LazyGridState,
    topBar: TopBarData,
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        TopBarWithBubble(topBar)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            modifier = Modifier.fillMaxSize(),
        ) {
            items(items) { item -> itemContent(item) }
        }
    }
}

/** The top bar of [GridScreen] and `screen.ScreenContainer`: navigation icon, title and actions in
 * one row, the info bubble below while visible. */
@Composable
fun ColumnScope.TopBarWithBubble(topBar: TopBarData) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        topBar.navigationIcon()
        Text(
            text = topBar.title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
        topBar.actions(this)
    }
    val bubble = topBar.bubbleInfo
    if (bubble != null) {
        AnimatedVisibility(visible = bubble.visibleKey) {
            Text(
                text = stringResource(bubble.bubbleInfoStringRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(
                        bubble.colorAccent ?: MaterialTheme.colorScheme.primary,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { bubble.onInfoTapped() }
                    .padding(12.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
