package reading.exercise

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The banner's place while the exercise loads: a progress circle, light on dark when [isDarkMode]. */
@Composable
fun ConnectivityBannerContent(modifier: Modifier, isDarkMode: Boolean) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = if (isDarkMode) Color.White else Color.Black)
    }
}
