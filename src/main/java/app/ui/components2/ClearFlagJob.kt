/*
 * Sets flag to false when key differs from currentKey and leaves it untouched when they match; it
 * never sets it to true.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClearFlagJob(
    val key: String,
    val currentKey: String,
    val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (key != currentKey) {
            flag.value = false
        }
    }
}
