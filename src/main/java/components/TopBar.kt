/*
 * Provides a bare top-bar container: a full-width surface that leaves the layout of its content to
 * the caller.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A top bar on the surface colour, at least 56 dp high, holding the screen's own [content]. */
@Composable
fun TopBar(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        // heightIn only sets a floor, so taller content grows the bar. Content sits at the start
        // edge, centred vertically, 8 dp in from each side.
        Box(
            modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            content()
        }
    }
}
