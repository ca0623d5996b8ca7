package app.sessionconfig;

/**
 * This frame carries fetcher.b's saved fetcher and result across a suspension.
 */
public final class ConfigFetchContinuation extends v7.c_2 {
    public Object result;
    public p4.j savedFetcher;
    public int label;
    public final p4.j fetcher;

    public ConfigFetchContinuation(p4.j remoteSessionConfigFetcher, v7.c_2 interceptedContinuation) {
        super(interceptedContinuation);
        this.fetcher = remoteSessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so b picks up from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.b(this);
    }
}
