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

import coroutines.internal.SuspendFunctionBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import scope.CoroutineScopeHolder;

import kotlin.Unit;

import app.sheet.SheetSupport;

import app.coroutines2.a_2;

public final class PrepareSourceCoroutine extends SuspendFunctionBase implements Function2 {
    public final String url;
    public final MutableState playerHolder;
    public final MutableState stateHolder;
    public final CoroutineScopeHolder scope;
    public final MutableState playingState;
    public final MutableState completedState;

    public PrepareSourceCoroutine(String url, MutableState playerHolder, MutableState stateHolder,
                                  CoroutineScopeHolder scope, MutableState playingState,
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
        CoroutineScopeHolder scope = this.scope;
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

        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, outside the try, so it is never turned into
        // errorState.
        SheetSupport.throwOnFailure(result);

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
