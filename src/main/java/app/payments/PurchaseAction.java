/*
 * Click handler that looks up the product for the screen state's selected tab and passes
 * onSelected a new DisplayPaymentSheet of type IN_APP with that product's id. Both kind branches
 * run the same lookup; kind 0 returns from inside its branch and every other kind breaks to the
 * shared return, so the outcome is the same.
 */
package app.payments;

import com.obletro.core_domain.app_products.AppProduct;
import com.obletro.payments_domain.PaymentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseAction implements Function0 {
    public final Function1 onSelected;
    public final PaymentCallOutScreenState viewModel;

    public PurchaseAction(Function1 function1, PaymentCallOutScreenState screenState, int kind) {
        onSelected = function1;
        viewModel = screenState;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        String productId;
        switch (kind) {
            case 0:
                PaymentType inApp = PaymentType.IN_APP;
                PaymentCallOutScreenState screenState = viewModel;
                // Ordinal 0 reads the lifetime product and ordinal 1 the one-month product; any
                // other ordinal throws G0.e_2 before onSelected is called.
                int ordinal = screenState.getSelectedTab().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    AppProduct.InAppSinglePurchase oneMonth = screenState.getAppProductsData().getOneMonth();
                    // A missing product and a product with a null id both turn into the empty
                    // string, so onSelected is still invoked, with "" as the id.
                    if (oneMonth == null || (productId = oneMonth.getProductId()) == null) {
                        productId = "";
                    }
                } else {
                    AppProduct.InAppSinglePurchase lifetime = screenState.getAppProductsData().getLifetime();
                    if (lifetime == null || (productId = lifetime.getProductId()) == null) {
                        productId = "";
                    }
                }
                // E.g. with ordinal 1 and a one-month product that has an id, that id is sent;
                // with no one-month product, "" is sent instead.
                onSelected.invoke(new DisplayPaymentSheet(inApp, productId));
                return kotlin.Unit.INSTANCE;
            default:
                PaymentType inApp2 = PaymentType.IN_APP;
                PaymentCallOutScreenState screenState2 = viewModel;
                int ordinal2 = screenState2.getSelectedTab().ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    AppProduct.InAppSinglePurchase oneMonth2 = screenState2.getAppProductsData().getOneMonth();
                    if (oneMonth2 == null || (productId = oneMonth2.getProductId()) == null) {
                        productId = "";
                    }
                } else {
                    AppProduct.InAppSinglePurchase lifetime2 = screenState2.getAppProductsData().getLifetime();
                    if (lifetime2 == null || (productId = lifetime2.getProductId()) == null) {
                        productId = "";
                    }
                }
                onSelected.invoke(new DisplayPaymentSheet(inApp2, productId));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
