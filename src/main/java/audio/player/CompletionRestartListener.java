/*
 * Completion callback that launches a RestartPlaybackCoroutine in the held scope when a
 * MediaPlayer finishes, passing the url and four state holders it was built with. The holders are
 * passed on in constructor order. So whatever PrepareSourceCoroutine placed in each slot is what
 * the restart coroutine reloads and resets.
 */
package audio.player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class CompletionRestartListener implements MediaPlayer.OnCompletionListener {
    public final CoroutineScope scope;
    public final String url;
    public final MutableState playerHolder;
    public final MutableState playingState;
    public final MutableState progressState;
    public final MutableState durationState;

    public CompletionRestartListener(CoroutineScope scope, String url, MutableState playerHolder,
                                     MutableState playingState, MutableState progressState,
                                     MutableState durationState) {
        this.scope = scope;
        this.url = url;
        this.playerHolder = playerHolder;
        this.playingState = playingState;
        this.progressState = progressState;
        this.durationState = durationState;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        MutableState durationHolder = durationState;
        String sourceUrl = url;
        MutableState playerRef = playerHolder;
        MutableState isPlaying = playingState;
        MutableState progress = progressState;

        RestartPlaybackCoroutine coroutine =
                new RestartPlaybackCoroutine(sourceUrl, playerRef, isPlaying, progress, durationHolder, null);

        // The finished player argument is not used; the restart works on the MediaPlayer read from
        // playerHolder. It is launched in the held scope with the default context and start.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }
}
