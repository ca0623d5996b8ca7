package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The reels' loading: a progress circle in the app's colour, placed by [alignment]. */
@Composable
fun ReelLoading(alignment: Alignment, color: Color) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = alignment) {
        CircularProgressIndicator(color = color)
    }
}
