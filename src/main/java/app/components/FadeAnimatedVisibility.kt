package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import components.AnimatedBubbleInfo

/**
 * [components.AnimatedBubbleInfo] for callers that hand on their composer: [content] fades in
 * while [visible] and out after; the delays hold each animation back.
 */
@Suppress("UNCHECKED_CAST")
fun FadeAnimatedVisibility(
    visible: Boolean,
    enterDelayMillis: Int,
    exitDelayMillis: Int,
    content: Function2<Composer, Int, *>,
    composer: Composer,
    changed: Int,
) {
    val fade: @Composable () -> Unit = {
        AnimatedBubbleInfo(visible, enterDelayMillis, exitDelayMillis) { content.invoke(currentComposer, 0) }
    }
    (fade as (Composer, Int) -> Unit).invoke(composer, 0)
}
