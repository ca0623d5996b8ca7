package app.reel.screen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Suspends until the sheet's show animation ends.
 * The sheet peeks at no height, so it opens expanded: show() would settle it at its peek, out of sight.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSnackbarCoroutine(snackbarState: BottomSheetScaffoldState) =
    snackbarState.bottomSheetState.expand()
