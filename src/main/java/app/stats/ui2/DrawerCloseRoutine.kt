/*
 * A suspending routine, run with a coroutine scope, that calls show on the scaffold's bottom sheet
 * and returns when that call completes.
 */
package app.stats.ui2

import androidx.compose.material3.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

class DrawerCloseRoutine(private val sheetState: BottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.bottomSheetState.show()
    }
}
