/*
 * Suspension frame that keeps owner's last result and label. On resume it stores the result, sets
 * the label's sign bit and calls owner.c with two nulls and itself, returning whatever that call
 * returns.
 */
package app.sessionconfig;

public final class RepositoryContinuation extends v7.c_2 {
    public Object result;
    public int label;
    public final p4.n_2 owner;

    public RepositoryContinuation(p4.n_2 repositoryContinuationAnalyticsObserver, v7.c_2 interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = repositoryContinuationAnalyticsObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, null, this);
    }
}
