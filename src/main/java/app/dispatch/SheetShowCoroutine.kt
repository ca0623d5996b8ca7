package app.dispatch

import androidx.compose.material3.SheetState

class SheetShowCoroutine(private val sheetState: SheetState) {
    /**
     * Suspends until sheetState.show() returns, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        sheetState.show()
    }
}
