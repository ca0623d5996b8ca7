package app.dispatch

import androidx.compose.material3.m0_2

class SheetShowCoroutine(private val sheetState: m0_2) {
    /**
     * Suspends until sheetState.b() returns, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        sheetState.b()
    }
}
