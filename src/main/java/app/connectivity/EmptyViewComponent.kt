/*
 * Lays out an empty view as one centred column: the title, then the message, then an outlined
 * button that shows the CTA text and calls onRetry when tapped.
 */
package app.connectivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The empty view of a screen whose data could not be shown: its title and message, and its call
 * to action, which calls [onRetry].
 */
@Composable
fun EmptyViewComponent(emptyView: EmptyViewData, onRetry: () -> Unit) {
    // The column fills the screen inside 24 dp of padding, and spacedBy with CenterVertically puts
    // 16 dp between the three children while centring the whole group vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the primary colour and the message uses tertiary; both are
        // centre-aligned, so wrapped lines stay centred under each other.
        Text(
            text = emptyView.title,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )
        Text(
            text = emptyView.message,
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // The button only forwards the tap, and any reload happens in the caller's onRetry.
        OutlinedButton(onClick = onRetry) {
            Text(text = emptyView.ctaText)
        }
    }
}
