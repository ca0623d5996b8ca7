package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A full-screen surface that centres the sheet's [content]. */
@Composable
fun ActionSheetContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes before fillMaxSize and the background. Padding passed in
    // therefore leaves a margin that the surface colour does not cover.
    Box(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) { content() }
}
