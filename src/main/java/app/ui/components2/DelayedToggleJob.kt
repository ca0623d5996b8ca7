/*
 * When flag is true, waits 1000 ms, inverts toggled, sets done to true and clears flag last. When
 * flag is false, it returns at once and leaves all three states unchanged.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class DelayedToggleJob(
    private val flag: MutableState<Boolean>,
    private val toggled: MutableState<Boolean>,
    private val done: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!flag.value) return
        kotlinx.coroutines.delay(1000L)
        toggled.value = !toggled.value
        done.value = true
        flag.value = false
    }
}
