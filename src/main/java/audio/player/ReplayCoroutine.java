/*
 * Coroutine body that reloads the player in playerHolder with the captured url and clears a
 * Boolean flag. It stops the player, resets it to idle, sets the url, starts asynchronous
 * preparation and then writes FALSE to playingState. create copies the captured values, and invoke
 * runs the copy at once.
 */
package audio.player;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

import coroutines.internal.SuspendFunctionBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.sheet.SheetSupport;

import app.coroutines2.a_2;

public final class ReplayCoroutine extends SuspendFunctionBase implements Function2 {
    public final String url;
    public final MutableState playerHolder;
    public final MutableState playingState;

    public ReplayCoroutine(String url, MutableState playerHolder, MutableState playingState, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.playerHolder = playerHolder;
        this.playingState = playingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState playerHolder = this.playerHolder;
        MutableState playingState = this.playingState;
        return new ReplayCoroutine(url, playerHolder, playingState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReplayCoroutine coroutine = (ReplayCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            a_2 suspended = a_2.COROUTINE_SUSPENDED;
            SheetSupport.throwOnFailure(result);

            // stop is called on a player that has just completed, and reset then returns it to the
            // idle state that setDataSource requires.
            MutableState player = playerHolder;
            ((MediaPlayer) player.getValue()).stop();
            ((MediaPlayer) player.getValue()).reset();
            ((MediaPlayer) player.getValue()).setDataSource(url);
            ((MediaPlayer) player.getValue()).prepareAsync();

            // The write comes after prepareAsync returns, which is before preparation ends, so the
            // flag reads FALSE while the player may still be preparing.
            Boolean stopped = Boolean.FALSE;
            playingState.setValue(stopped);

            return Unit.INSTANCE;
        } catch (Throwable t) {
            // A throw from any player call skips the FALSE write and propagates unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
