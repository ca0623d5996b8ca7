package animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [content] while [visible], fading it in over [enterMillis] and out over [exitMillis]
 * (0: at once).
 */
@Composable
fun AnimatedShowHide(
    visible: Boolean,
    modifier: Modifier?,
    enterMillis: Int,
    exitMillis: Int,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier ?: Modifier,
        enter = fadeIn(tween(enterMillis)),
        exit = fadeOut(tween(exitMillis)),
    ) {
        content()
    }
}

/**
 * Like [AnimatedShowHide], and the content also grows in over [enterMillis] and shrinks out over
 * [exitMillis]: for a feedback mark that shows for a moment.
 */
@Composable
fun TimedAnimatedShowHide(
    visible: Boolean,
    enterMillis: Int,
    exitMillis: Int,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(enterMillis)) + scaleIn(tween(enterMillis)),
        exit = fadeOut(tween(exitMillis)) + scaleOut(tween(exitMillis)),
    ) {
        content()
    }
}
