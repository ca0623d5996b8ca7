/*
 * Provides two spacer presets, and Content picks a fixed height from the preset's type.
 */
package app.situation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Vertical gaps placed between the sections of the situation list.
class LazySpacerItem(val type: Int) {

    companion object {
        val SMALL_SPACER = LazySpacerItem(0)
        val LARGE_SPACER = LazySpacerItem(1)
    }

    @Composable
    fun Content() {
        // Type 0 gives 24dp. Any other value, including 1, gives 36dp.
        if (type == 0) {
            Spacer(
                modifier = Modifier.height(24.dp)
            )
        } else {
            Spacer(
                modifier = Modifier.height(36.dp)
            )
        }
    }
}
