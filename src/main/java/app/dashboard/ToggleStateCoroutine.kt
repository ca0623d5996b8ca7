/*
 * Ignores its scope argument, flips the boolean held in onDismiss, then calls
 * ToggleTarget.onToggled with ynMismatch.
 */
package app.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import toggle.ToggleTarget

class ToggleStateCoroutine(
    @JvmField val ynMismatch: ToggleTarget,
    @JvmField val onDismiss: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDismiss.value = !onDismiss.value
        ToggleTarget.onToggled(ynMismatch)
    }
}
