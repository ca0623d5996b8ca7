package exam.reading.ui

import kotlinx.coroutines.delay
import t.s0_2

/**
 * Waits one second, then calls h() on the first state, then the second.
 */
suspend inline fun ScrollAfterDelay(firstScroll: s0_2, secondScroll: s0_2) {
    delay(1000)
    firstScroll.h()
    secondScroll.h()
}
