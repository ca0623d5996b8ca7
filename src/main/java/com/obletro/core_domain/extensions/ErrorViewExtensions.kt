package com.obletro.core_domain.extensions

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult

/**
 * As handleDataResponse, but an error that is not a side effect (sign in again, paywall) shows
 * errorUiState, the caller's own empty view, instead of the default one.
 */
fun <T> AppDataResult<T>.handleDataResponse(errorUiState: AppUiResult.EmptyView): AppUiResult<T> =
    when (val result = handleDataResponse()) {
        is AppUiResult.EmptyView -> errorUiState.copy(isMaintenance = result.isMaintenance, errorCode = result.errorCode)
        else -> result
    }
