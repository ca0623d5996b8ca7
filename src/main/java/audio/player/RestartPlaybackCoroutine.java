/*
 * Coroutine body that reloads a MediaPlayer from its url and then resets three state holders. The
 * player is read from playerHolder for each call, then stopped, reset, given the url and prepared
 * asynchronously. After that, playingState is set to AudioPlayerStates.playingState, progressState
 * to Integer 0 and durationState to Float 0.0. create makes a copy with the same captured values,
 * and invoke runs that copy immediately.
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

public final class RestartPlaybackCoroutine extends SuspendFunctionBase implements Function2 {
    public final String url;
    public final MutableState playerHolder;
    public final MutableState playingState;
    public final MutableState progressState;
    public final MutableState durationState;

    public RestartPlaybackCoroutine(String url, MutableState playerHolder, MutableState playingState,
                                    MutableState progressState, MutableState durationState,
                                    Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.playerHolder = playerHolder;
        this.playingState = playingState;
        this.progressState = progressState;
        this.durationState = durationState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState progressState = this.progressState;
        MutableState durationState = this.durationState;
        return new RestartPlaybackCoroutine(url, playerHolder, playingState, progressState, durationState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RestartPlaybackCoroutine coroutine =
                (RestartPlaybackCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            a_2 suspended = a_2.COROUTINE_SUSPENDED;
            SheetSupport.throwOnFailure(result);

            // The order follows the MediaPlayer state rules: reset returns the player to the idle
            // state that setDataSource requires. prepareAsync returns before preparation ends, so
            // the state writes below happen while the player may still be preparing.
            MutableState player = playerHolder;
            ((MediaPlayer) player.getValue()).stop();
            ((MediaPlayer) player.getValue()).reset();
            ((MediaPlayer) player.getValue()).setDataSource(url);
            ((MediaPlayer) player.getValue()).prepareAsync();

            AudioPlayerStates playing = AudioPlayerStates.playingState;
            playingState.setValue(playing);

            // The holders receive boxed values of different types, Integer here and Float below,
            // so each must be read back as the type written.
            Integer zero = 0;
            progressState.setValue(zero);

            float durationZero = 0.0F;
            durationState.setValue(durationZero);

            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Any throwable, including a checked IOException from setDataSource, propagates
            // unchanged, and the state writes are skipped.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
