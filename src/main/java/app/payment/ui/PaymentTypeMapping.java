/*
 * Builds, at class load, an int table indexed by PaymentType ordinal that maps SUBSCRIPTION to 1
 * and IN_APP to 2; every other entry stays 0.
 */
package app.payment.ui;

import com.obletro.payments_domain.PaymentType;

// Ordinal-to-branch table used by when-expressions over PaymentType
public abstract class PaymentTypeMapping {
    public static final int[] $SwitchMap$com$uoe$payments_domain$PaymentType;

    static {
        int[] mapping = new int[PaymentType.values().length];
        // Guarded so that a constant absent at run time leaves 0 rather than breaking class
        // initialization.
        try {
            mapping[PaymentType.SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PaymentType.IN_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$uoe$payments_domain$PaymentType = mapping;
    }
}
