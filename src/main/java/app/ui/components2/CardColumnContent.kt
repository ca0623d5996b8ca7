/*
 * Wraps caller-supplied row content in a coloured, padded box. The Content extension is declared
 * on ColumnScope, so it can only be called from inside a column's content.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Card content: a padded box with a coloured background holding a vertically centred row.
 */
class CardColumnContent(val backgroundColor: Color, private val content: @Composable RowScope.() -> Unit) {
    @Composable
    fun ColumnScope.Content() {
        // Order matters here. Background comes before padding, so the colour also fills the 10.dp
        // by 3.dp padding, and the last wrapContentSize centres the row if the box gets more room
        // than it needs.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(backgroundColor)
                .padding(horizontal = 10.dp, vertical = 3.dp)
                .wrapContentSize(Alignment.Center),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                content()
            }
        }
    }
}
