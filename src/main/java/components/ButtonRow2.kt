package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** A top bar's title beside its back arrow: one bold line of [text] in [color]. */
@Composable
fun ButtonRow2(modifier: Modifier, color: Color, text: String) {
    AppText(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleMedium,
        color = color,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}
