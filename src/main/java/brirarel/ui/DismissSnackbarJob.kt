/*
 * Suspends while hiding the scaffold's bottom sheet, returning once its hide animation ends.
 */
package brirarel.ui

import androidx.compose.material3.BottomSheetScaffoldState

internal class DismissSnackbarJob(private val snackbarHostState: BottomSheetScaffoldState) {
    suspend fun run() {
        snackbarHostState.bottomSheetState.hide()
    }
}
