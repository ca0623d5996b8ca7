/*
 * Builds, once at class load, an int table indexed by AIAppUserPaymentState ordinal. The table
 * maps FREE to 1, PRO to 2 and LIFETIME to 3, so code elsewhere can switch on a small fixed number
 * instead of on the ordinal itself.
 */
package app.payment.ui;

import com.obletro.core_domain.user_domain.AIAppUserPaymentState;

// Ordinal-to-branch tables used by when-expressions over the payment enums
public abstract class AppUserPaymentStateMapping {
    public static final int[] $SwitchMap$com$uoe$core_domain$user_domain$AIAppUserPaymentState;

    static {
        // Sized to the enum's current constant count. Any state not assigned below keeps 0, which
        // matches none of the branch numbers 1 to 3.
        int[] mapping = new int[AIAppUserPaymentState.values().length];
        // Each store sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of failing class initialization.
        try {
            mapping[AIAppUserPaymentState.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AIAppUserPaymentState.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AIAppUserPaymentState.LIFETIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$uoe$core_domain$user_domain$AIAppUserPaymentState = mapping;
        // These stores use fixed indices 0 to 2 rather than ordinals, so PlanType needs at
        // least three constants.
        int[] optionMapping = new int[PlanType.values().length];
        try {
            optionMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlanType option = PlanType.YEARLY;
            optionMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlanType option = PlanType.LIFETIME;
            optionMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
