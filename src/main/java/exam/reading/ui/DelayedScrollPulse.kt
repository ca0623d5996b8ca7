package exam.reading.ui

import kotlinx.coroutines.delay
import t.s0_2

/**
 * Waits one second, then calls h() once on the state.
 */
suspend inline fun DelayedScrollPulse(scrollState: s0_2) {
    delay(1000)
    scrollState.h()
}
