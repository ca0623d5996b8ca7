/*
 * Immutable player snapshot: state, elapsed timer and duration, idle with duration one by default.
 */
package app.exercise

import audio.player.AudioPlayerState
import audio.player.AudioPlayerStates

data class AudioPlayerStateHandler(
    val audioPlayerState: AudioPlayerState = AudioPlayerStates.idleState,
    val timer: Int = 0,
    val duration: Int = 1,
)
