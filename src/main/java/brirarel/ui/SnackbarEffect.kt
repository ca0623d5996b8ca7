package brirarel.ui

import androidx.compose.material3.m0_2

/**
 * This is a suspend function, so callers must run it inside a coroutine.
 */
suspend fun SnackbarEffect(scaffoldState: m0_2) {
    scaffoldState.b()
}
