package purchase

import app.payments.OnTabSelected
import app.payments.PaymentTab
import com.obletro.core.base.Action

/**
 * The tap on a plan's tab of the payment call-out: kind 4 selects the lifetime plan, kind 5 the
 * monthly one; the selection goes to [onSelect] as [OnTabSelected].
 */
class SelectPaymentTab(
    val kind: Int,
    val onSelect: (Action) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelect(OnTabSelected(if (kind == 4) PaymentTab.Lifetime else PaymentTab.OneMonth))
    }
}
