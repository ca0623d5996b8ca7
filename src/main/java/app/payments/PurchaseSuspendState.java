/*
 * Holds the receiver, AppProduct, result and resume label of PaymentsViewModel.handleAction
 * across suspensions; invokeSuspend saves the result, sets the label's sign bit and re-enters
 * outer.handleAction with null and itself.
 */
package app.payments;

import com.obletro.core_domain.app_products.AppProduct;

import kotlin.coroutines.Continuation;

public final class PurchaseSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PaymentsViewModel receiver;
    public AppProduct product;
    public Object result;
    public int label;
    public final PaymentsViewModel outer;

    public PurchaseSuspendState(PaymentsViewModel p, Continuation continuation) {
        super(continuation);
        this.outer = p;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.handleAction(null, this);
    }
}
