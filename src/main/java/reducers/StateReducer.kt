package reducers

import app.faq.ui.HelpCenterState
import com.obletro.core.base.ScreenState

/**
 * One state change picked by kind. Help center: 25 the paid check starts; 26 it answered, the
 * restore dialog shows; 27 it failed; 28 the restore dialog is dismissed.
 */
class StateReducer(private val kind: Int) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState = when (kind) {
        25 -> (state as HelpCenterState).copy(loading = true)
        26 -> (state as HelpCenterState).copy(loading = false, displayRestorePurchasesDialog = true)
        27 -> (state as HelpCenterState).copy(loading = false)
        28 -> (state as HelpCenterState).copy(displayRestorePurchasesDialog = false)
        else -> throw IllegalArgumentException("No reducer $kind")
    }
}
