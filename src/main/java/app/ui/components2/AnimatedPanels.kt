/*
 * Wraps content in show-and-hide animations, each a composable taking a visible flag and a content
 * lambda. Five of them pass the flag to AnimatedVisibility, which keeps content composed while its
 * exit transition runs and removes it afterwards. Durations are tween milliseconds. AnimatedPanel
 * instead adds or removes content at once and animates only the size of its Box.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object AnimatedPanels {

    /**
     * Content appears and disappears with no transition of its own; animateContentSize on the Box
     * smooths the change in the Box's size, anchored at the top start.
     */
    @Composable
    fun AnimatedPanel(
        visible: Boolean,
        content: @Composable () -> Unit
    ) {
        Box(modifier = Modifier.animateContentSize(), contentAlignment = Alignment.TopStart) {
            if (visible) content()
        }
    }

    /**
     * Enter and exit each combine a fade with a scale between 10% and full size, and each pair
     * shares one duration; callers must give both durations because they have no defaults.
     */
    @Composable
    fun AnimatedSwap(
        visible: Boolean,
        enterDuration: Int,
        exitDuration: Int,
        content: @Composable () -> Unit
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(durationMillis = enterDuration)) +
                scaleIn(animationSpec = tween(durationMillis = enterDuration), initialScale = 0.1f),
            exit = fadeOut(animationSpec = tween(durationMillis = exitDuration)) +
                scaleOut(animationSpec = tween(durationMillis = exitDuration), targetScale = 0.1f),
            content = {
                content()
            }
        )
    }

    @Composable
    fun AnimatedSlide(
        visible: Boolean,
        modifier: Modifier = Modifier,
        enterDuration: Int = 750,
        exitDuration: Int = 750,
        content: @Composable () -> Unit
    ) {
        // The panel enters from the right: initialOffsetX returns fullWidth, so a 300 px wide
        // panel starts 300 px to the right and slides to 0. The exit uses the library's default
        // offset with the same easing.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = slideInHorizontally(
                animationSpec = tween(durationMillis = enterDuration, easing = LinearOutSlowInEasing),
                initialOffsetX = { fullWidth -> fullWidth }
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(durationMillis = exitDuration, easing = LinearOutSlowInEasing)
            ),
            content = { content() }
        )
    }

    /**
     * modifier comes before visible here, so positional callers must pass it first; naming the
     * arguments avoids mixing them up.
     */
    @Composable
    fun AnimatedFade(
        modifier: Modifier = Modifier,
        visible: Boolean,
        enterDur: Int = 300,
        exitDur: Int = 300,
        content: @Composable () -> Unit
    ) {
        // Content is revealed by a clip growing from the top-start corner and hidden by one
        // shrinking back toward it.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = expandIn(
                animationSpec = tween(durationMillis = enterDur, easing = LinearOutSlowInEasing),
                expandFrom = Alignment.TopStart
            ),
            exit = shrinkOut(
                animationSpec = tween(durationMillis = exitDur, easing = LinearOutSlowInEasing),
                shrinkTowards = Alignment.TopStart
            ),
            content = {
                content()
            }
        )
    }

    @Composable
    fun AnimatedExpand(
        visible: Boolean,
        enterDuration: Int = 500,
        exitDuration: Int = 500,
        content: @Composable () -> Unit
    ) {
        // Uses the same clip-based expand and shrink as above, but from the library's default
        // alignment and without a modifier.
        AnimatedVisibility(
            visible = visible,
            enter = expandIn(animationSpec = tween(durationMillis = enterDuration, easing = LinearOutSlowInEasing)),
            exit = shrinkOut(animationSpec = tween(durationMillis = exitDuration, easing = LinearOutSlowInEasing)),
            content = { content() }
        )
    }
}
