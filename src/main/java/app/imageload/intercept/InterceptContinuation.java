package app.imageload.intercept;

import coil.intercept.Interceptor;
import coil.intercept.RealInterceptorChain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for owner.proceed. It keeps chain and interceptor between suspensions.
 */
public final class InterceptContinuation extends ContinuationImpl {

    public InterceptContinuation(RealInterceptorChain owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public RealInterceptorChain chain;
    public Interceptor interceptor;

    public Object result;
    public int index;
    public final RealInterceptorChain owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.index |= Integer.MIN_VALUE;
        // The null first argument means the frame is the only source of state on re-entry.
        return owner.proceed(null, this);
    }
}
