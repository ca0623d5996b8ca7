/*
 * The payment call-out's effects, as its view model's shared effect provider hands them out.
 */
package app.payments;

import com.obletro.core.base.Effect;

import payments.CEFRHelpClicked;
import payments.CloseClicked;
import payments.HelpClicked;
import payments.RestorePurchases;

public final class UoeEffectsHolder {
    // The call-out's close button was tapped.
    public static final Effect analyticLoadExam = CloseClicked.INSTANCE;
    // Write to the app's contact e-mail.
    public static final Effect dismiss = HelpClicked.INSTANCE;
    // Open the app's website.
    public static final Effect backNav = CEFRHelpClicked.INSTANCE;
    // The store is asked again for the user's purchases.
    public static final Effect buyingFlow = RestorePurchases.INSTANCE;
}
