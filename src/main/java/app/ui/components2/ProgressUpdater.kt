/*
 * Waits step milliseconds, then stores delayMillis divided by 100 in percent, so 50 gives 0.5f and
 * null gives 0f. Cancellation during the wait leaves percent unchanged.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProgressUpdater(
    val step: Long,
    val delayMillis: Int?,
    val percent: MutableState<Float?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        delay(step)

        percent.value = if (delayMillis != null) {
            delayMillis.toFloat() / 100f
        } else {
            0f
        }
    }
}
