package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

/**
 * A celebration played once over a screen: a gold veil that fades out along [spec], then
 * [onFinished] is called.
 */
@Composable
fun OverlayAnimation(modifier: Modifier, spec: AnimationSpec<Float>, onFinished: () -> Unit) {
    val alpha = remember { Animatable(0.35f) }
    LaunchedEffect(Unit) {
        alpha.animateTo(0f, spec)
        onFinished()
    }
    Box(modifier = modifier.alpha(alpha.value).background(Color(0xFFFFD54F)))
}
