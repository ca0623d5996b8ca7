/*
 * Common base type marking payment screen events as Action.
 */
package app.payments;

import com.obletro.core.base.Action;

public abstract class PaymentAction implements Action {
}
