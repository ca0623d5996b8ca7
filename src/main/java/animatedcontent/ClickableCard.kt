package animatedcontent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card that calls [onClick] when tapped, in the given colours. */
@Composable
fun ClickableCard(
    modifier: Modifier,
    onClick: () -> Unit,
    colors: CardColors,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, colors = colors, content = content)
}
