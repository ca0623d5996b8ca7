/*
 * Advances playback progress once per second while the screen state is Playing. Each tick adds one
 * to secondsPlayed and, once the player position is past zero, recomputes progress as a fraction
 * of the duration. The loop never returns by itself and ends only when its coroutine is cancelled.
 */
package audio.player

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class PlaybackProgressLoop(
    private val screenState: MutableState<AudioPlayerState?>,
    private val secondsPlayed: MutableState<Int>,
    private val mediaPlayer: State<MediaPlayer>,
    private val progress: MutableState<Float>,
) {

    suspend fun run() {
        while (true) {
            if (screenState.value == AudioPlayerState.Playing) {
                secondsPlayed.value = secondsPlayed.value + 1
                // The integer division truncates to whole percent before the float division, so
                // position 45678 ms of 120000 ms gives 4567800 / 120000 = 38, then 0.38.
                if (mediaPlayer.value.currentPosition != 0) {
                    progress.value =
                        (mediaPlayer.value.currentPosition * 100 / mediaPlayer.value.duration).toFloat() / 100
                }
            }
            delay(1000)
        }
    }
}
