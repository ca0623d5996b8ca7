package app.player

import com.obletro.core.base.ScreenState

/** Where the audio player stands: preparing, ready to play, playing, or failed. */
sealed class AudioPlayerState : ScreenState

/** The source could not be prepared or played. */
object ErrorState : AudioPlayerState()

/** Prepared: a tap plays it. */
object Ready : AudioPlayerState()

/** The source is being prepared. */
object Loading : AudioPlayerState()

/** Playing: the header of the audio shows with its progress. */
object ImageState : AudioPlayerState()
