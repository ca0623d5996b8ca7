/*
 * Waits 1100 milliseconds, then animates the given scroll state to the top.
 */
package app.ui.rating

import kotlinx.coroutines.delay
import androidx.compose.foundation.ScrollState

internal suspend fun refreshTask(state: ScrollState) {
  delay(1100)
  state.animateScrollTo(0)
}
