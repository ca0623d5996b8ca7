/*
 * Builds the level-test screen from a `LevelTestScreenState` and sends every user action through
 * one `onAction` callback. `renderLevelScreen` stacks, in order: the top bar from
 * `renderControls`, a progress bar animated toward `currentQuestion / 10`, and one body. The body
 * is a shimmer placeholder while loading, a retry view on error, or `renderList` otherwise.
 * `renderList` chooses between the question pager and a usage card by comparing the current
 * question with the last question index. The font-size button cycles the increment state through
 * `nextFontIncrement` and then dispatches the new value.
 */
@file:JvmName("LevelScreenKt")

package app.pager

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.runtime.MutableState
import app.leveltest.LevelTestScreenState
import app.leveltest.OnFontSizeChangeFinished
import app.locals.LocalThemeRepository
import app.settings.ColorPalette
import app.gradient.gradientBrush
import app.fluency.AppSurface
import app.ui.components2.AnimatedPanels.AnimatedExpand
import app.ui.components2.LevelTopBar
import app.ui.effects.shimmer
import app.connectivity.EmptyViewComponent
import app.connectivity.EmptyViewData

@Composable fun renderList(
    state: LevelTestScreenState,
    onAction: (PagerScreenAction) -> Unit
) {
    // When `quizNum` is 1, the last index is one less than the question count. For example, with
    // 10 questions the last index is 9 in quiz 1 and 10 in any other quiz.
    val lastQuestion: Int
    run {
        val total = state.questions.size
        lastQuestion = if (state.quizNum == 1) total - 1 else total
    }

    // The usage card expands only once `currentQuestion` is past the last question. With 10
    // questions in quiz 1, that happens at question 10.
    AnimatedExpand(state.currentQuestion > lastQuestion, 0, 0) {
        UsageCard(state = state, sendAction = onAction)
    }

    // This uses the same limit as `lastQuestion`, so the pager condition is the exact opposite of
    // the card's expand condition.
    val listLast = if (state.quizNum == 1) state.questions.size - 1 else state.questions.size
    if (state.currentQuestion <= listLast) {
        PagerScreen(state, onAction)
    }
}

@Composable fun renderLevelScreen(
    state: LevelTestScreenState,
    onAction: (PagerScreenAction) -> Unit
) {
    // The target is the question number divided by 10. Question 4 gives 0.4, and the bar eases
    // toward it over 1000 ms.
    val anim = animateFloatAsState(
        targetValue = state.currentQuestion / 10f,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    )
    val animPct = anim.value

    // The theme repository's setting wins. A null result falls back to the system dark-mode
    // setting.
    val isDark = LocalThemeRepository.current.isDarkMode() ?: isSystemInDarkTheme()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDark) ColorPalette.DarkColorScheme.surface else ColorPalette.LightBackground)
    ) {
        renderControls(state, onAction)

        // The lambda reads the animated value on each draw. The empty `drawStopIndicator`, with no
        // gap, draws a plain bar without an end marker.
        LinearProgressIndicator(
            progress = { animPct },
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.tertiary,
            trackColor = if (isDark) ColorPalette.ProgressTrack else ColorPalette.ProgressTrack.copy(alpha = 0.2f),
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )

        // Loading is checked first, so a state that is both loading and in error shows the
        // placeholder.
        when {
            state.isLoading -> renderPlaceholder()

            state.error -> {
                // The retry button only dispatches `OnRetryClick`. Reloading is left to whoever
                // handles the action.
                EmptyViewComponent(
                    emptyView = EmptyViewData("Oops!", "Something went wrong loading the level test", "Try again"),
                    onRetry = { onAction(PagerScreenAction.OnRetryClick) }
                )
            }

            else -> {
                renderList(state, onAction)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable fun renderControls(
    state: LevelTestScreenState,
    onAction: (PagerScreenAction) -> Unit
) {
    // The active header gradient applies whenever the screen is not in landing mode.
    val background = if (!state.landing) gradientBrush(ColorPalette.HeaderActive) else gradientBrush(ColorPalette.HeaderInactive)
    // Arguments are positional. The font-size icon's callback steps the increment and sends the
    // result. The other callbacks send close and level-selection actions.
    LevelTopBar(
        null,
        background,
        state.headerTitle,
        state.headerSubtitle,
        state.quizNum,
        false,
        Icons.Filled.FormatSize,
        { onAction(OnFontSizeChangeFinished(nextFontIncrement(state.fontIncrement))) },
        null,
        { onAction(PagerScreenAction.ClosePagerScreen) },
        null,
        { onAction(PagerScreenAction.SelectLevel(it)) }
    )
}

@Composable fun renderPlaceholder() {
    // The shimmer box fills the surface, standing in for the whole body area while loading.
    val shimmerModifier = Modifier.shimmer(true)
    AppSurface {
        Box(modifier = shimmerModifier.fillMaxSize())
    }
}

/** Steps the text 2 sp larger, back to the normal size after 6 sp; returns the new increment. */
fun nextFontIncrement(fontIncrement: MutableState<Float>): Float {
    // The value is written back into the shared state before it is returned. The cycle runs 0, 2,
    // 4, 6, then 0. An off-step value such as 5 becomes 7, then 0 on the next press.
    fontIncrement.value = if (fontIncrement.value >= 6f) 0f else fontIncrement.value + 2f
    return fontIncrement.value
}
