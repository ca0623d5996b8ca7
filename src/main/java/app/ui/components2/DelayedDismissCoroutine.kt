package app.ui.components2

import app.ui.sheet.SheetHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDismissCoroutine(
    private val host: SheetHost,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {

        val sheetState = host.sheetState
        sheetState.e()
        // dismiss only starts 100 ms after the call to e() returns.
        delay(100)

        host.dismiss(scope)
    }
}
