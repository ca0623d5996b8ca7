/*
 * Lays out fixed-size shimmering blocks in the shape of a landing screen. It takes no parameters,
 * so its shape never varies.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifiers.shimmerPlaceholder

/** What a landing screen shows while its exercises load: a title line and two card placeholders. */
@Composable
fun LandingExerciseSkeleton() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Spacer(Modifier.fillMaxWidth(0.6f).height(28.dp).shimmerPlaceholder(true))
        Spacer(Modifier.height(16.dp))
        // Each card, the last one too, is followed by a 12 dp gap: 28 + 16 + 2 × (96 + 12) = 260
        // dp of blocks, plus 16 dp of vertical padding.
        repeat(2) {
            Spacer(Modifier.fillMaxWidth().height(96.dp).shimmerPlaceholder(true))
            Spacer(Modifier.height(12.dp))
        }
    }
}
