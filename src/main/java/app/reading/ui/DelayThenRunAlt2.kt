package app.reading.ui

import app.scroll.ScrollState
import kotlinx.coroutines.delay

internal suspend fun DelayThenRunAlt2(work: ScrollState) {
    // The 1100 ms delay suspends; cancelling here stops the scroll.
    delay(1100)
    work.animateScroll()
}
