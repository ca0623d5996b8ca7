/*
 * Plays one audio url with a MediaPlayer and reports its state to the screen. FetchAudio stores
 * the url and starts an asynchronous prepare, and the prepared callback records the duration and
 * moves to Ready. AnswerQuizAction starts playing in ImageState while two coroutines publish
 * elapsed seconds and a progress fraction; completion cancels them and returns to Ready.
 * QuizActions resets the player and prepares it again, errors move to ErrorState, and onCleared
 * releases the player.
 */
package app.player

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AudioPlayerViewModel @Inject constructor() : BaseViewModel<AudioPlayerState, Effect>() {
    /**
     * Set by FetchAudio. Reading it earlier throws UninitializedPropertyAccessException, which the
     * general catch in startPlayback turns into ErrorState.
     */
    private lateinit var audioUrl: String

    /**
     * init reads player, so the MediaPlayer is created together with the view model.
     */
    private val playerHolder = lazy { MediaPlayer() }
    private val player get() = playerHolder.value
    private var secondsJob: Job? = null
    private var progressJob: Job? = null
    private val secondsState = MutableStateFlow(0)
    val seconds = secondsState.asStateFlow()
    private val progressState = MutableStateFlow(0f)
    val progress = progressState.asStateFlow()
    /**
     * Milliseconds from the prepared player; stays 0 until then.
     */
    private var duration = 0

    init {
        with(player) {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            setOnPreparedListener { mp ->
                this@AudioPlayerViewModel.duration = mp.duration

                reduceState { Ready }
            }

            setOnCompletionListener {
                stopPlayback()
                // A word played to its end shows its play row again; an error keeps ErrorState.
                reduceState { if (this == ImageState) Ready else this }
            }

            setOnErrorListener { _, _, _ ->
                reduceState { ErrorState }
                // Returning false marks the error unhandled, so the player also calls the
                // completion listener, which keeps ErrorState.
                false
            }
        }
    }

    override fun onCleared() {
        stopPlayback()
        player.release()
    }

    override fun getScreenState(): AudioPlayerState {
        // The view model starts in Loading until the prepare finishes.
        return Loading
    }

    override suspend fun handleAction(action: Action) {
        // Every action must be a MenuItemAction; the cast throws for any other.
        when (val menuAction = action as MenuItemAction) {
            is FetchAudio -> {
                audioUrl = menuAction.url
                startPlayback()
            }

            is QuizActions -> {
                reduceState { Loading }
                // Back to idle first: setDataSource takes only an idle player, not one in error.
                player.reset()
                startPlayback()
            }

            AnswerQuizAction -> {
                reduceState { ImageState }
                player.start()
                // Checks isPlaying before each one-second wait and adds one after it. Completion
                // cancels the job and zeroes the count.
                secondsJob = viewModelScope.launch {
                    while (player.isPlaying) {
                        delay(1000L)
                        secondsState.value = secondsState.value + 1
                    }
                }
                progressJob = viewModelScope.launch {
                    while (player.isPlaying) {
                        val currentPosition = player.currentPosition
                        // Skips the update until the duration is known, so it never divides by
                        // zero. At 1500 ms of 3000 ms, progress is 0.5.
                        if (duration > 0) {
                            progressState.value = currentPosition / duration.toFloat()
                        }
                        delay(10)
                    }
                }
            }
        }
    }

    private fun startPlayback() {
        try {
            with(player) {
                setDataSource(audioUrl)
                prepareAsync()
            }
        } catch (e: IllegalStateException) {
        } catch (e: Exception) {
            // A url the player cannot read (a bad url, a missing file) shows the error and its retry.
            reduceState { ErrorState }
        }
    }

    /**
     * Only the polling jobs and counters are reset; the MediaPlayer itself is left as it is.
     */
    private fun stopPlayback() {
        secondsJob?.cancel()
        progressJob?.cancel()
        secondsState.value = 0
        progressState.value = 0f
    }
}
