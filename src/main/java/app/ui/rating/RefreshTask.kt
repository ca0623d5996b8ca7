package app.ui.rating

import kotlinx.coroutines.delay
import state.UiState

internal suspend fun refreshTask(state: UiState) {
  // Cancelling the coroutine during this wait means trigger never runs.
  delay(1100)
  UiState.trigger(state)
}
