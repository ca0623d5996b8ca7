/*
 * Coroutine body that loads a url into the MediaPlayer in playerHolder and wires its callbacks. It
 * sets the data source and starts asynchronous preparation. It installs a PreparedStateListener of
 * kind 0, so stateHolder becomes AudioPlayerStates.playingState once prepared. It also installs a
 * CompletionRestartListener that reloads the same url through RestartPlaybackCoroutine when
 * playback ends. If any step throws an Exception, stateHolder is set to errorState instead, and
 * the coroutine still completes normally.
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

public final class PrepareSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final MutableState playerHolder;
    public final MutableState stateHolder;
    public final CoroutineScope scope;
    public final MutableState playingState;
    public final MutableState completedState;

    public PrepareSourceCoroutine(String url, MutableState playerHolder, MutableState stateHolder,
                                  CoroutineScope scope, MutableState playingState,
                                  MutableState completedState, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.playerHolder = playerHolder;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.playingState = playingState;
        this.completedState = completedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState completedState = this.completedState;
        CoroutineScope scope = this.scope;
        MutableState playingState = this.playingState;
        return new PrepareSourceCoroutine(
                url, playerHolder, stateHolder, scope, playingState, completedState, continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PrepareSourceCoroutine coroutine =
                (PrepareSourceCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableState stateHolder = this.stateHolder;
        MutableState playerHolder = this.playerHolder;

        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumption result is rethrown here, outside the try, so it is never turned into
        // errorState.
        ResultKt.throwOnFailure(result);

        try {
            ((MediaPlayer) playerHolder.getValue()).setDataSource(url);
            ((MediaPlayer) playerHolder.getValue()).prepareAsync();

            ((MediaPlayer) playerHolder.getValue()).setOnPreparedListener(new PreparedStateListener(0, stateHolder));

            MediaPlayer player = (MediaPlayer) playerHolder.getValue();
            // The slots shift here: stateHolder fills the listener's playingState slot,
            // playingState fills progressState, and completedState fills durationState. So on
            // restart stateHolder gets AudioPlayerStates.playingState, this playingState holder
            // gets Integer 0, and completedState gets Float 0.0.
            player.setOnCompletionListener(
                    new CompletionRestartListener(scope, url, playerHolder, stateHolder, playingState, completedState)
            );
        } catch (Exception exception) {
            // Only Exception is caught; an Error still propagates and leaves stateHolder
            // unchanged.
            stateHolder.setValue(AudioPlayerStates.errorState);
        }

        return Unit.INSTANCE;
    }
}
