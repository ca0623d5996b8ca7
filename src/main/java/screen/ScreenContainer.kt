package screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { headerContent() }
            items(items) { item -> itemContent(item) }
        }
    }
}
