package app.grammar.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that suspends on [hostState]'s `open` call. */
class SnackbarDismissRoutine(
    val hostState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The routine ends when open() returns; nothing runs after it.
        hostState.open()
    }
}
