package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [content] slid in from the bottom edge while [visible], slid out when it stops being. */
@Composable
fun BottomBanner(visible: Boolean, modifier: Modifier?, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier ?: Modifier,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        content()
    }
}
