/*
 * Suspends until the scaffold's bottom sheet has been shown.
 */
package app.ui.composables

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun sheetShowEffect(sheetState: BottomSheetScaffoldState) {
    sheetState.bottomSheetState.show()
}
