package app.grammar.ui

import androidx.compose.material3.m0_2
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that suspends on [hostState]'s `b` call. */
class SnackbarDismissRoutine(
    val hostState: m0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The routine ends when b() returns; nothing runs after it.
        hostState.b()
    }
}
