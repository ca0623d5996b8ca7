/*
 * Composable lambda that draws one paywall section for a screen state and content function, chosen
 * by kind: 0 draws PlansContent, 1 draws PlanDetailsContent and anything else draws PlanOrLicenseContent.
 */
package app.payments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSectionComposable implements Function2 {
    public final PaymentCallOutScreenState viewModel;
    public final Function1 content;

    public ProductSectionComposable(PaymentCallOutScreenState viewModel, Function1 content, int flags, int kind) {
        this.viewModel = viewModel;
        this.content = content;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object ba, Object iv) {
        // kind is fixed at construction, so each instance always draws the same section.
        int kind = this.kind;
        Composer composer = (Composer) ba;
        switch (kind) {
            case 0: {
                // The flags handed to the section come from updateChangedFlags(1), recomputed on every call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallScreens.PlansContent(viewModel, content, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallScreens.PlanDetailsContent(viewModel, content, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallScreens.PlanOrLicenseContent(viewModel, content, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
