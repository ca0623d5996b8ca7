package com.obletro.core_domain.app_ui_result

/**
 * What a use case hands to a screen: the data, an empty view with a message, or a side effect to
 * run (sign in again, show the paywall).
 */
sealed class AppUiResult<out T> {
    data class Success<out T>(val data: T) : AppUiResult<T>()

    data class EmptyView(
        val message: String,
        val ctaText: String,
        val isMaintenance: Boolean = false,
        val errorCode: AppUiErrorCode = AppUiErrorCode.Default,
    ) : AppUiResult<Nothing>()

    data class TriggerUiSideEffect(val uiSideEffect: AppUiSideEffect) : AppUiResult<Nothing>()
}
