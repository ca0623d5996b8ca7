package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/* The loading indicators of the screens: a progress circle in the screen's place. */

/** A progress circle in the middle of the screen area inside [padding]. */
@Composable
fun LoadingView(padding: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

@Composable
fun FullScreenLoading(padding: PaddingValues) = LoadingView(padding)

/** A progress circle placed at [alignment] of the screen. */
@Composable
fun LoadingIndicator(alignment: Alignment) {
    Box(Modifier.fillMaxSize(), contentAlignment = alignment) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/** The whole screen, with [content] (the indicator) in its middle. */
@Composable
fun LoadingContainer(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = content)
}

/** While [isLoading], a dimmed layer with a progress circle covers the screen. */
@Composable
fun LoadingOverlay(isLoading: Boolean) {
    if (isLoading) {
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f)),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    }
}
