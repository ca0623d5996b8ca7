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

import coroutines.internal.SuspendFunctionBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import scope.CoroutineScopeHolder;

import kotlin.Unit;

import app.sheet.SheetSupport;

import app.coroutines2.a_2;

public final class PrepareFlagCoroutine extends SuspendFunctionBase implements Function2 {

    public final String url;
    public final MutableState playerHolder;
    public final MutableState readyState;
    public final CoroutineScopeHolder scope;
    public final MutableState playingState;

    public PrepareFlagCoroutine(
            String url,
            MutableState playerHolder,
            MutableState readyState,
            CoroutineScopeHolder scope,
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
        CoroutineScopeHolder scope = this.scope;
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

        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the try, so it never reaches the FALSE
        // write.
        SheetSupport.throwOnFailure(result);

        try {
            ((MediaPlayer) playerHolder.getValue()).setDataSource(url);
            ((MediaPlayer) playerHolder.getValue()).prepareAsync();

            MediaPlayer.OnPreparedListener readyListener = new PreparedStateListener(1, readyState);
            ((MediaPlayer) playerHolder.getValue()).setOnPreparedListener(readyListener);

            MediaPlayer playerAgain = (MediaPlayer) playerHolder.getValue();
            CoroutineScopeHolder scope = this.scope;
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
