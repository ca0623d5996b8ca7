/*
 * Suspends until the bottom sheet animates to hidden; this needs the sheet state to allow a hidden
 * value.
 */
package app.reel.screen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSnackbarCoroutine(snackbarState: BottomSheetScaffoldState) =
    snackbarState.bottomSheetState.hide()
