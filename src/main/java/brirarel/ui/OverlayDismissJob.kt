package brirarel.ui

import androidx.compose.material3.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Dismisses the sheet laid over the exam (ActionLambda variant 0): it goes back to its peek height,
 * where DrawerOpenRoutine hides it and sheetHostJob expands it.
 */
class OverlayDismissJob(private val state: BottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.bottomSheetState.partialExpand()
    }
}
