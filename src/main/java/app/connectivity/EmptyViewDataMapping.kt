package app.connectivity

import app.ui.placeholder.EmptyViewMapper
import com.obletro.core_domain.app_ui_result.AppUiResult

/**
 * The empty view's text for an empty-view result: a maintenance or generic title with the
 * result's own message and CTA.
 */
fun EmptyViewData(emptyView: AppUiResult.EmptyView): EmptyViewData =
    EmptyViewMapper.toUiState(emptyView, null, null)

/**
 * This empty-view result as the empty view's text.
 */
fun AppUiResult.EmptyView.toEmptyViewData(): EmptyViewData = EmptyViewData(this)
