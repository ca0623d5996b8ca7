/*
 * Abstract marker type for payment actions; it adds nothing to Action.
 */
package app.payment.ui;

import com.obletro.core.base.Action;

public abstract class PaymentAction implements Action {
}
