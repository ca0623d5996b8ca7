/*
 * Shows a loading indicator in a box that fills the available space. The caller's alignment places
 * it, for example Alignment.Center for a spinner in the middle of the screen, and it takes the
 * theme's primary colour.
 */
package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A spinning progress indicator filling the screen, placed at [alignment]. */
@Composable
fun ProgressBarComponent(alignment: Alignment) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = alignment) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
