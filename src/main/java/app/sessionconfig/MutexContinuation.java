package app.sessionconfig;

import kotlinx.coroutines.sync.Mutex;

/**
 * This frame holds fetcher.d's saved value, mutex and result while it is suspended.
 */
public final class MutexContinuation extends v7.c_2 {
    public Object savedValue;
    public Mutex mutex;
    public Object result;
    public int label;
    public final p4.d_2 fetcher;

    public MutexContinuation(p4.d_2 remoteSessionConfigFetcher, v7.c_2 interceptedContinuation) {
        super(interceptedContinuation);
        this.fetcher = remoteSessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so d continues from this frame
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.d(this);
    }
}
