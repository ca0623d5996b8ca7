package app.payments

import account.AccountScreenState
import account.UpdateProfileError
import com.obletro.core_domain.app_data_result.AppDataError

class ErrorScreenUpdater(
    private val error: AppDataError,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        val error = error
        when (kind) {
            // kind 0 expects PaymentCallOutScreenState, and licenseConflict resets to null for
            // any non-conflict error. Otherwise the state is AccountScreenState, and a non-Generic
            // error or null message gets the fallback text.
            0 -> return (state as PaymentCallOutScreenState).copy(
                licenseConflict = if (error is AppDataError.LicenseConflict) LicenseError else null
            )
            else -> return (state as AccountScreenState).copy(
                updateProfileResponse = UpdateProfileError((error as? AppDataError.Generic)?.message ?: "Something went wrong.")
            )
        }
    }
}
