/*
 * Suspend lambda of two arguments that logs a failed remote config fetch under the
 * SessionConfigFetcher tag, with the message text as its first argument. invoke builds a fresh
 * instance through create and runs its body at once with Unit, so the log happens synchronously
 * and invoke returns Unit.
 */
package app.sessionconfig;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionConfigErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public SessionConfigErrorLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure Result passed in on resume is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionConfigErrorLogger remoteSessionConfigFetcher = new SessionConfigErrorLogger(2, continuation);
        // Each call gets its own instance, so message is never shared between invocations.
        remoteSessionConfigFetcher.message = obj;
        return remoteSessionConfigFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or null, or the cast throws ClassCastException; a
        // null message is logged as the text null.
        SessionConfigErrorLogger remoteSessionConfigFetcher = (SessionConfigErrorLogger) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        remoteSessionConfigFetcher.invokeSuspend(unit);
        return unit;
    }
}
