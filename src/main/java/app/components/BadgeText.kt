package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.badges.NumberBadge

/** Text in a round badge filled with [containerColor]; the number badge without a border. */
@Composable
fun BadgeText(modifier: Modifier = Modifier, text: String, style: TextStyle, color: Color, containerColor: Color) {
    NumberBadge(text, style, containerColor, color, containerColor, 0.dp, modifier)
}
