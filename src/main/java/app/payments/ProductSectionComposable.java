/*
 * Composable lambda that draws one paywall section for a screen state and content function, chosen
 * by kind: 0 draws HeaderSection, 1 draws ProductSection and anything else draws FooterSection.
 */
package app.payments;

import androidx.compose.runtime.Composer;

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
                // The flags handed to the section come from Q.d_2.O(1), recomputed on every call.
                int changed = Q.d_2.O(1);
                PaywallScreens.HeaderSection(viewModel, content, composer, changed);
                break;
            }
            case 1: {
                int changed = Q.d_2.O(1);
                PaywallScreens.ProductSection(viewModel, content, composer, changed);
                break;
            }
            default: {
                int changed = Q.d_2.O(1);
                PaywallScreens.FooterSection(viewModel, content, composer, changed);
                break;
            }
        }
        return p7.z_2.a;
    }
}
