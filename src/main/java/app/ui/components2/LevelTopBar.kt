/*
 * Draws the level test's top bar as one column with up to three parts. First comes a row with the
 * close button, the title block and an optional action button. Below it an optional info line may
 * follow, then an optional row of four quiz tabs. The bar keeps no state of its own: the caller
 * owns the current level and the visibility flags, and every tap is handed back through a
 * callback.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The level test's top bar on [background]: a close button ([closeIcon], a cross when null) that
 * calls [onClose], the [title] and [subtitle], and an optional [actionIcon] calling [onAction].
 * With [showLevels] the quizzes 1 to 4 follow as tabs, [level] marked, each calling
 * [onLevelSelected]; [onTitleClick] makes the title tappable and [info] shows below it.
 */
@Composable
fun LevelTopBar(
    closeIcon: ImageVector?,
    background: Brush,
    title: String,
    subtitle: String,
    level: Int,
    showLevels: Boolean,
    actionIcon: ImageVector?,
    onAction: (() -> Unit)?,
    info: String?,
    onClose: () -> Unit,
    onTitleClick: (() -> Unit)?,
    onLevelSelected: (Int) -> Unit,
) {
    // The background comes before the padding, so the brush also fills the 8 dp padding around the
    // content.
    Column(modifier = Modifier.fillMaxWidth().background(background).padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                // A null closeIcon falls back to the standard cross, drawn white like the bar's
                // texts.
                Icon(imageVector = closeIcon ?: Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
            }
            // weight(1f) lets the title block take all the width the buttons leave, which pushes
            // any action button to the row's end. The click modifier is added only when
            // onTitleClick is given, so without it the title takes no taps.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .then(if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier)
            ) {
                Text(text = title, color = Color.White, style = MaterialTheme.typography.titleLarge)
                Text(text = subtitle, color = Color.White, style = MaterialTheme.typography.bodyMedium)
            }
            // Both the icon and its callback must be non-null; if either is missing, no button is
            // drawn.
            if (actionIcon != null && onAction != null) {
                IconButton(onClick = onAction) {
                    Icon(imageVector = actionIcon, contentDescription = null, tint = Color.White)
                }
            }
        }
        // Without info, nothing takes its place and the tabs follow directly under the first row.
        if (info != null) {
            Text(text = info, color = Color.White, modifier = Modifier.padding(horizontal = 12.dp))
        }
        if (showLevels) {
            // The tabs are always numbers 1 to 4, whatever the level. A level outside that range
            // marks none of them: level 0 leaves all four in normal weight. Each tab passes its
            // own number to onLevelSelected.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                (1..4).forEach { quiz ->
                    Text(
                        text = "$quiz",
                        color = Color.White,
                        fontWeight = if (quiz == level) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.clickable { onLevelSelected(quiz) }.padding(8.dp),
                    )
                }
            }
        }
    }
}
