package audio.player

/** The state of an audio player; each state is one shared object. */
abstract class AudioPlayerState {
    object Loading : AudioPlayerState()
    object Ready : AudioPlayerState()
    object Playing : AudioPlayerState()
    object Paused : AudioPlayerState()
    object Error : AudioPlayerState()
}
