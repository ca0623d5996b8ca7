/*
 * Runs a loop once per second that, only while playback is in the playing state, adds one to the
 * elapsed seconds and recomputes progress against the total duration. It never ends on its own and
 * stops only when its coroutine is cancelled at the delay.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState

import audio.player.AudioPlayerStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ElapsedTimerCoroutine(
    private val playState: MutableState<*>,
    private val elapsedSeconds: MutableState<Int>,
    private val totalDuration: MutableState<Int>,
    private val progressFraction: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (playState.value == AudioPlayerStates.playingState) {
                // Example: elapsed goes from 4 to 5, and with a total of 10000 the progress is
                // 5*1000*100/10000/100 = 0.5. A total of 0 gives Infinity.
                elapsedSeconds.value = elapsedSeconds.value + 1
                // Elapsed milliseconds as a fraction of the total duration.
                progressFraction.value =
                    elapsedSeconds.value * 1000.0f * 100.0f / totalDuration.value / 100.0f
            }
            delay(1000L)
        }
    }
}
