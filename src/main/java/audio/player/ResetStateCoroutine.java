/*
 * Coroutine body that puts a player-state holder back to AudioPlayerStates.idleState. create
 * builds a fresh copy bound to the same holder, and invoke runs that copy's body at once with
 * Unit.INSTANCE as the resumed value. invokeSuspend makes its single write without ever suspending.
 */
package audio.player;

import androidx.compose.runtime.MutableState;

import coroutines.internal.SuspendFunctionBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.sheet.SheetSupport;

import app.coroutines2.a_2;

public final class ResetStateCoroutine extends SuspendFunctionBase implements Function2 {
    public final MutableState playerState;

    public ResetStateCoroutine(MutableState playerState, Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStateCoroutine(playerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast but otherwise ignored; only the holder is carried into the
        // copy.
        ResetStateCoroutine coroutine =
                (ResetStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AudioPlayerStates idle = AudioPlayerStates.idleState;

        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the holder is written, so on failure the state
        // keeps its old value.
        SheetSupport.throwOnFailure(result);

        playerState.setValue(idle);

        return Unit.INSTANCE;
    }
}
