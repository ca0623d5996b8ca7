/*
 * Completion callback that launches a ReplayCoroutine in the held scope when a MediaPlayer
 * finishes. Its playingState field becomes the coroutine's playerHolder, and its progressState
 * becomes the coroutine's playingState. With PrepareFlagCoroutine's wiring, these are the player
 * holder and the Boolean flag. The player argument itself is ignored.
 */
package audio.player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class ResetCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CoroutineScope scope;
    public final String url;
    public final MutableState playingState;
    public final MutableState progressState;

    public ResetCompletionListener(CoroutineScope scope, String url,
                                   MutableState playingState, MutableState progressState) {
        this.scope = scope;
        this.url = url;
        this.playingState = playingState;
        this.progressState = progressState;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        MutableState isPlaying = playingState;
        MutableState progress = progressState;
        String sourceUrl = url;

        ReplayCoroutine coroutine = new ReplayCoroutine(sourceUrl, isPlaying, progress, null);

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }
}
