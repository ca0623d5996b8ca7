/*
 * Shows a full-screen waiting view on a plain surface before other content appears. ResendSection
 * shows a loading label and spinner for about two seconds and then switches to its content.
 * CountdownView shows a start or next label above a seconds counter, then calls back, unless the
 * state's visibility map marks the current page true. Both count with a LaunchedEffect keyed on
 * Unit that lowers a remembered seconds value once per second.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ColorPalette
import brirarel.ui.ExamSimulationScreenState
import kotlinx.coroutines.delay

/**
 * When the flag is false, content is shown at once and no timer runs.
 */
@Composable
fun ResendSection(
    pageChangeSettingShouldUseCountDown: Boolean,
    content: @Composable () -> Unit
) {
    // Both values are remembered, so they survive recomposition. Once shouldShow turns false, the
    // loading branch is not entered again while this composable stays in composition.
    var shouldShow by remember { mutableStateOf(true) }
    var secondsRemaining by remember { mutableStateOf(2) }
    if (shouldShow && pageChangeSettingShouldUseCountDown) {
        // Starting from 2, the loop waits two one-second delays before hiding, so the loading view
        // stays for about two seconds.
        LaunchedEffect(Unit) {
            while (secondsRemaining > 0) {
                delay(1000)
                secondsRemaining--
            }
            // This recomposes into the else branch, which removes the loading view and this effect
            // from composition.
            shouldShow = false
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center

        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.loading),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )
                CircularProgressIndicator(
                    color = ColorPalette.accent
                )
            }
        }
    } else {
        content()
    }
}

@Composable
internal fun CountdownView(
    state: ExamSimulationScreenState,
    onCountdownFinished: () -> Unit,
) {
    // A page marked true gets no countdown view, and onCountdownFinished is never called for it.
    if (state.countDownVisibilityMap[state.currentPage] == true) {
        return
    }

    // Countdown logic
    var secondsRemaining by remember { mutableStateOf(5) }
    // Starting from 5 and stopping at 1, the counter shows 5, 4, 3, 2, 1, and the callback fires
    // about four seconds in. Zero is never shown.
    LaunchedEffect(Unit) {
        while (secondsRemaining > 1) {
            delay(1000)
            secondsRemaining--
        }
        onCountdownFinished()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center

    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page 0 shows the start label and every other page shows the next label.
            Text(
                text = if (state.currentPage == 0) stringResource(R.string.start_exam) else
                    stringResource(R.string.next),
                color = ColorPalette.accent,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 32.sp
                ),
            )
            Text(
                text = secondsRemaining.toString(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontSize = 84.sp,
                    fontWeight = FontWeight.Light
                ),

                )
        }
    }
}
