package brirarel.ui

import androidx.compose.material3.DrawerState

/**
 * Opens the main drawer. This is a suspend function, so callers must run it inside a coroutine.
 */
suspend fun SnackbarEffect(scaffoldState: DrawerState) {
    scaffoldState.open()
}
