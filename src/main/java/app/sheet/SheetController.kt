/*
 * Pairs a SheetState with a coroutine scope, tracking visibility and expansion in state flows.
 */
package app.sheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SheetController(
    val sheetState: SheetState,
    val scope: CoroutineScope
) {
    val expanded = MutableStateFlow(false)

    val isVisible = MutableStateFlow(false)

    fun show() {
        isVisible.value = true
        // The flag flips at once; the suspending show animation runs in a launched coroutine.
        scope.launch { sheetState.show() }
    }

    fun hide() {
        expanded.value = true
        scope.launch(block = ResetSheetContinuation(this))
    }
}
