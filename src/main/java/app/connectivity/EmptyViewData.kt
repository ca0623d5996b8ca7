/*
 * Holds the text of an empty or error view with its retry label; DEFAULT is the generic error
 * shown when no specific view is given.
 */
package app.connectivity

import com.obletro.core_domain.app_ui_result.AppUiErrorCode

data class EmptyViewData(
    val title: String,
    val message: String,
    val ctaText: String,
    val isMaintenance: Boolean = false,
    val errorCode: AppUiErrorCode = AppUiErrorCode.Default,
) {
    companion object {
        val DEFAULT = EmptyViewData(
            title = "Oops!",
            message = "Something went wrong. Please try again later.",
            ctaText = "Try again"
        )
    }
}
