package app.ui.components2

import app.tips.GlobalBottomSheetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDismissCoroutine(
    private val host: GlobalBottomSheetData,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {

        val sheetState = host.sheetState
        sheetState.hide()
        // dismiss only starts 100 ms after the call to hide() returns.
        delay(100)

        host.dismiss(scope)
    }
}
