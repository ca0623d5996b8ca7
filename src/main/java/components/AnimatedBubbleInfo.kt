package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * An info bubble that fades and unfolds in while [visible] holds and folds away when it turns
 * false; [enterDelayMillis] and [exitDelayMillis] hold each animation back.
 */
@Composable
fun AnimatedBubbleInfo(
    visible: Boolean,
    enterDelayMillis: Int,
    exitDelayMillis: Int,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(delayMillis = enterDelayMillis)) + expandVertically(tween(delayMillis = enterDelayMillis)),
        exit = fadeOut(tween(delayMillis = exitDelayMillis)) + shrinkVertically(tween(delayMillis = exitDelayMillis)),
    ) {
        content()
    }
}
