package com.obletro.core_domain.extensions

import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiErrorCode
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect

/**
 * Turns a data result into what a screen shows: an expired session asks for a new sign-in, an
 * unpaid one for the paywall, and any other error becomes an empty view with a retry.
 */
fun <T> AppDataResult<T>.handleDataResponse(): AppUiResult<T> = when (this) {
    is AppDataResult.Success -> AppUiResult.Success(data)
    is AppDataResult.Failure -> when (val error = dataError) {
        AppDataError.Unauthorized -> AppUiResult.TriggerUiSideEffect(AppUiSideEffect.ReLogin)
        AppDataError.Unpaid -> AppUiResult.TriggerUiSideEffect(AppUiSideEffect.ShowPayment)
        AppDataError.Maintenance -> AppUiResult.EmptyView(error.errorMessage, "Retry", true, AppUiErrorCode.Maintenance)
        AppDataError.LicenseConflict -> AppUiResult.EmptyView(error.errorMessage, "Contact support", false, AppUiErrorCode.LicenseConflict)
        is AppDataError.NetworkCommunicationError -> AppUiResult.EmptyView(error.errorMessage, "Retry", false, AppUiErrorCode.Connection)
        else -> AppUiResult.EmptyView(error.errorMessage, "Retry")
    }
}

/** Runs onUnpaid when the result asks for the paywall, then hands the result on. */
suspend fun <T> AppUiResult<T>.handleUnpaidResponse(onUnpaid: suspend () -> Unit): AppUiResult<T> {
    if (this is AppUiResult.TriggerUiSideEffect && uiSideEffect == AppUiSideEffect.ShowPayment) {
        onUnpaid()
    }
    return this
}

fun <T> AppDataResult<T>.getOrNull(): T? = (this as? AppDataResult.Success)?.data

fun <T> AppUiResult<T>.getOrNull(): T? = (this as? AppUiResult.Success)?.data

inline fun <T> AppDataResult<T>.onSuccess(action: (T) -> Unit): AppDataResult<T> {
    if (this is AppDataResult.Success) action(data)
    return this
}

inline fun <T> AppDataResult<T>.onFailure(action: (AppDataError) -> Unit): AppDataResult<T> {
    if (this is AppDataResult.Failure) action(dataError)
    return this
}
