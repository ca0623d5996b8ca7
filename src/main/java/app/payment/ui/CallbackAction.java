/*
 * A no-argument callback that asks the ExternalNavigator to send a support email. The 0 branch and
 * every other kind make that same call, so kind does not change what happens.
 */
package app.payment.ui;

import app.navigation2.ExternalNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final ExternalNavigator owner;
    public final int kind;

    public CallbackAction(ExternalNavigator externalNavigator, int kind) {
        this.kind = kind;
        this.owner = externalNavigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.sendSupportEmail();
                return Unit.INSTANCE;
            default:
                this.owner.sendSupportEmail();
                return Unit.INSTANCE;
        }
    }
}
