package app.sessionconfig;

import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This frame carries fetcher.updateSettings's saved fetcher and result across a suspension.
 */
public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object result;
    public SessionsSettings savedFetcher;
    public int label;
    public final SessionsSettings fetcher;

    public ConfigFetchContinuation(SessionsSettings remoteSessionConfigFetcher, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.fetcher = remoteSessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so updateSettings picks up from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.updateSettings(this);
    }
}
