/*
 * Coroutine body that reloads the MediaPlayer in playerHolder with its url, but only when i_2.E
 * returns false for that url. The reload stops the player, resets it to idle, sets the url and
 * starts asynchronous preparation. No state holder is written and no listener is installed here.
 * create copies the two captured values, and invoke runs the copy at once.
 */
package audio.player;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

import coroutines.internal.SuspendFunctionBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.i_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.sheet.SheetSupport;

import app.coroutines2.a_2;

public final class PrepareIfNotBlankCoroutine extends SuspendFunctionBase implements Function2 {
    public final String url;
    public final MutableState playerHolder;

    public PrepareIfNotBlankCoroutine(String url, MutableState playerHolder, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.playerHolder = playerHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrepareIfNotBlankCoroutine(url, playerHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PrepareIfNotBlankCoroutine coroutine =
                (PrepareIfNotBlankCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            a_2 suspended = a_2.COROUTINE_SUSPENDED;
            SheetSupport.throwOnFailure(result);

            String second = url;
            // When i_2.E returns true, the player is left untouched and the coroutine still
            // completes normally.
            boolean isBlank = i_2.E(second);
            if (!isBlank) {
                MutableState player = playerHolder;
                ((MediaPlayer) player.getValue()).stop();
                ((MediaPlayer) player.getValue()).reset();
                ((MediaPlayer) player.getValue()).setDataSource(second);
                ((MediaPlayer) player.getValue()).prepareAsync();
            }

            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Exceptions from the player calls, checked ones included, are rethrown as they are
            // rather than wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
