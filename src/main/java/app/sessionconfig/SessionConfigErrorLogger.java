package app.sessionconfig;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.sheet.SheetSupport;

import p7.z_2;

/**
 * This two-argument suspend lambda only writes a fetch error to the log, using the message it
 * captured.
 */
public final class SessionConfigErrorLogger extends v7.g_2 implements Function2 {
    public Object message;

    public SessionConfigErrorLogger(int arity, Continuation<? super SessionConfigErrorLogger> continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u7.a_2 coroutineSingletons = u7.a_2.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        // A null message appears as "null" in the log line.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return z_2.a;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionConfigErrorLogger remoteSessionConfigFetcher = new SessionConfigErrorLogger(2, continuation);
        remoteSessionConfigFetcher.message = obj;
        return remoteSessionConfigFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit and never suspends, so it always returns Unit.
        SessionConfigErrorLogger remoteSessionConfigFetcher = (SessionConfigErrorLogger) create((String) obj, (Continuation) obj2);
        z_2 unit = z_2.a;
        remoteSessionConfigFetcher.invokeSuspend(unit);
        return unit;
    }
}
