/*
 * Counts a Compose state down once per second, then clears the running flag and reports
 * completion.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun paymentCountdown(
    secondsLeft: MutableState<Long>,
    isRunning: MutableState<Boolean>,
    onFinished: () -> Unit,
) {
    // A start at or below zero skips the loop, so onFinished runs at once.
    while (secondsLeft.value > 0) {
        delay(1000)
        secondsLeft.value--
    }
    isRunning.value = false
    onFinished()
}
