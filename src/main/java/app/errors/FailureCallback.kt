package app.errors

import app.payments.ErrorScreenUpdater
import app.payments.PaymentCallOutScreenState
import app.payments.PaymentsViewModel
import com.obletro.core_domain.app_data_result.AppDataError

/** A failed purchase refresh on the call-out screen: the state takes the error (a licence conflict shows). */
class FailureCallback(
    private val viewModel: PaymentsViewModel,
    private val kind: Int,
) : (AppDataError) -> Unit {
    override fun invoke(error: AppDataError) {
        viewModel.reduceState { ErrorScreenUpdater(error, 0)(this) as PaymentCallOutScreenState }
    }
}
