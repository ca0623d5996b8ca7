package app.sessionconfig;

import com.google.firebase.sessions.settings.RemoteSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * This frame holds fetcher.updateSettings's saved value, mutex and result while it is suspended.
 */
public final class MutexContinuation extends ContinuationImpl {
    public Object savedValue;
    public Mutex mutex;
    public Object result;
    public int label;
    public final RemoteSettings fetcher;

    public MutexContinuation(RemoteSettings remoteSessionConfigFetcher, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.fetcher = remoteSessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so updateSettings continues from this
        // frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.updateSettings(this);
    }
}
