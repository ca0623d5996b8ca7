package app.ui.spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap between two words laid out as separate items of a flow row. */
@Composable
fun WordSeparator() {
    Spacer(Modifier.width(4.dp))
}
