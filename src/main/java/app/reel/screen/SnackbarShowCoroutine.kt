package app.reel.screen

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Suspends until the sheet's show animation ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSnackbarCoroutine(snackbarState: BottomSheetScaffoldState) =
    snackbarState.bottomSheetState.show()
