/*
 * Coroutine body that loads a url into the player in playerHolder and tracks readiness in a
 * Boolean holder. It sets the data source and starts asynchronous preparation. It installs a
 * PreparedStateListener of kind 1, so readyState becomes TRUE when preparation finishes. It also
 * installs a ResetCompletionListener that replays the url through ReplayCoroutine on completion.
 * On any Exception, readyState is set to FALSE and the coroutine still completes normally.
 */
package audio.player;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PrepareFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final MutableState playerHolder;
    public final MutableState readyState;
    public final CoroutineScope scope;
    public final MutableState playingState;

    public PrepareFlagCoroutine(
            String url,
            MutableState playerHolder,
            MutableState readyState,
            CoroutineScope scope,
            MutableState playingState,
            Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.playerHolder = playerHolder;
        this.readyState = readyState;
        this.scope = scope;
        this.playingState = playingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineScope scope = this.scope;
        MutableState playerHolder = this.playerHolder;
        MutableState readyState = this.readyState;
        return new PrepareFlagCoroutine(url, playerHolder, readyState, scope, playingState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PrepareFlagCoroutine coroutine =
                (PrepareFlagCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableState readyState = this.readyState;
        String url = this.url;
        MutableState playerHolder = this.playerHolder;

        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumption result is rethrown before the try, so it never reaches the FALSE
        // write.
        ResultKt.throwOnFailure(result);

        try {
            ((MediaPlayer) playerHolder.getValue()).setDataSource(url);
            ((MediaPlayer) playerHolder.getValue()).prepareAsync();

            MediaPlayer.OnPreparedListener readyListener = new PreparedStateListener(1, readyState);
            ((MediaPlayer) playerHolder.getValue()).setOnPreparedListener(readyListener);

            MediaPlayer playerAgain = (MediaPlayer) playerHolder.getValue();
            CoroutineScope scope = this.scope;
            MutableState playingState = this.playingState;

            // The arguments fill the listener's slots in the order scope, url, playingState,
            // progressState. So playerHolder becomes the replay's player, and this playingState
            // becomes the Boolean that the replay sets to FALSE.
            MediaPlayer.OnCompletionListener completionListener =
                    new ResetCompletionListener(scope, url, playerHolder, playingState);
            playerAgain.setOnCompletionListener(completionListener);
        } catch (Exception exception) {
            // Only Exception is caught, so an Error skips this write and propagates.
            readyState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
