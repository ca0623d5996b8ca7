package app.reading.ui

import app.scroll.ScrollState
import kotlinx.coroutines.delay

internal suspend fun delayThenRunBoth(
    first: ScrollState,
    second: ScrollState
) {
    delay(1100)
    first.animateScroll()
    // Starts only after first's scroll call returns, never alongside it.
    second.animateScroll()
}
