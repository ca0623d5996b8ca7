/*
 * Suspends until the bottom sheet finishes animating to hidden; the body is the same as
 * hideSnackbarCoroutine.
 */
package app.reel.screen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun dismissSnackbarCoroutine(snackbarState: BottomSheetScaffoldState) =
    snackbarState.bottomSheetState.hide()
