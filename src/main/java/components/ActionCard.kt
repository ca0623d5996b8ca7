package components

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A card in [color] that takes a tap as [onClick] and shows [content]. */
@Composable
fun ActionCard(modifier: Modifier, onClick: () -> Unit, color: Color, content: @Composable () -> Unit) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = color)
    ) {
        content()
    }
}
