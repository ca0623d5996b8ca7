package brirarel.ui

import androidx.compose.material3.SheetState

/**
 * This is a suspend function, so callers must run it inside a coroutine.
 */
suspend fun SnackbarEffect(scaffoldState: SheetState) {
    scaffoldState.show()
}
