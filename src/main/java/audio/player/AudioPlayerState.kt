package audio.player

/**
 * What the audio player is doing: loading its source, ready to play, playing, paused, or failed.
 * Each state is a single shared instance, so states are compared by identity.
 */
abstract class AudioPlayerState {
    object Loading : AudioPlayerState()
    object Ready : AudioPlayerState()
    object Playing : AudioPlayerState()
    object Paused : AudioPlayerState()
    object Error : AudioPlayerState()
}
