/*
 * Turns an empty-view result into EmptyViewData, with a maintenance or generic title, and lets
 * non-null caller text replace the result's own message and CTA.
 */
package app.ui.placeholder

import app.connectivity.EmptyViewData
import com.obletro.core_domain.app_ui_result.AppUiResult

internal object EmptyViewMapper {

    @JvmStatic
    public fun toUiState(
        view: AppUiResult.EmptyView,
        message: String?,
        ctaText: String?,
    ): EmptyViewData {
        // A null message or ctaText falls back to the view's field; isMaintenance and errorCode
        // are copied as is.
        return EmptyViewData(
            if (view.isMaintenance) "Scheduled Maintenance Underway" else "Oops!",
            message ?: view.message,
            ctaText ?: view.ctaText,
            view.isMaintenance,
            view.errorCode
        )
    }
}
