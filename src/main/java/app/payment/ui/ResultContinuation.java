/*
 * A continuation that, when resumed, stores the resumed value in result and sets bit 31 of flags,
 * so 1 becomes 0x80000001. It then re-enters PaymentViewModel.handleAction with a null action and
 * itself.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int flags;
    public PaymentViewModel owner;
    public Object result;
    public final PaymentViewModel target;

    public ResultContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
        super(continuation);
        this.target = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.target.handleAction(null, this);
    }
}
