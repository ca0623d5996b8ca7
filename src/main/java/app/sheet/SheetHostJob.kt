/*
 * Expands a scaffold's bottom sheet, suspending while the expansion animates.
 */
package app.sheet

import androidx.compose.material3.BottomSheetScaffoldState

suspend fun sheetHostJob(host: BottomSheetScaffoldState) {
    host.bottomSheetState.expand()
}
