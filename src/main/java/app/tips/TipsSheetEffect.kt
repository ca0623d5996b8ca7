/*
 * Keeps a TipsViewModel and two shared MutableState flags, and when invoked, collects the view
 * model's events with a TipsSheetEvent built from those flags.
 */
package app.tips

import androidx.compose.runtime.MutableState

class TipsSheetEffect(private val viewModel: TipsViewModel, isSheetOpen: MutableState<Boolean>, tipsVisible: MutableState<Boolean>) {
    val isSheetOpen = isSheetOpen
    val tipsVisible = tipsVisible

    suspend operator fun invoke() {
        viewModel.events.collect(TipsSheetEvent(isSheetOpen = isSheetOpen, tipsVisible = tipsVisible))
    }
}
