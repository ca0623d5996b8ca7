/*
 * Emits five star icons straight into whatever layout calls it, so the caller decides how the
 * stars are arranged.
 */
package app.ui.components2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.StarColor

/** Five stars for a user's score: the first [score] filled, the rest outlined. */
@Composable
fun showPlaceholderStars(score: Int) {
    // A score of 3 fills indices 0 to 2 and outlines 3 and 4. Any score of 0 or less shows five
    // outlined stars, and any score of 5 or more shows five filled ones.
    for (index in 0 until 5) {
        Icon(
            imageVector = if (index < score) Icons.Filled.Star else Icons.Outlined.StarOutline,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = StarColor,
        )
    }
}
