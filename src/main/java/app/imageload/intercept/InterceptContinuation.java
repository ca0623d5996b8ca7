package app.imageload.intercept;

import coil.intercept.Interceptor;

import coroutines.internal.InterceptedContinuation;

/**
 * Resumption frame for owner.c. It keeps chain and interceptor between suspensions.
 */
public final class InterceptContinuation extends InterceptedContinuation {

    public InterceptContinuation(coil.intercept.d_2 owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public coil.intercept.d_2 chain;
    public Interceptor interceptor;

    public Object result;
    public int index;
    public final coil.intercept.d_2 owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.index |= Integer.MIN_VALUE;
        // The null first argument means the frame is the only source of state on re-entry.
        return owner.c(null, this);
    }
}
