/*
 * Continuation for ArcadeViewModel.processAction. Resuming stores the delivered value in result
 * and ORs Integer.MIN_VALUE into label, which sets its sign bit and keeps the low bits. It then
 * re-enters processAction(null, this) on target.
 */
package app.action;

import kotlin.coroutines.Continuation;

public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public ArcadeViewModel owner;

    public final ArcadeViewModel target;

    public SuspendCallState(ArcadeViewModel target, Continuation cont) {
        super(cont);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object chunk) {
        result = chunk;
        label |= Integer.MIN_VALUE;
        return target.processAction(null, this);
    }
}
