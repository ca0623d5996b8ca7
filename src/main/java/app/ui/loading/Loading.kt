package app.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/* The loading indicators of package loading, under the names some screens import them by. */

@Composable
fun LoadingView(alignment: Alignment) = loading.LoadingIndicator(alignment)

@Composable
fun LoadingContent(padding: PaddingValues) = loading.LoadingView(padding)

/** A progress circle in the middle of the area of [modifier]. */
@Composable
fun LoadingContent(modifier: Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
