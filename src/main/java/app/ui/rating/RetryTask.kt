package app.ui.rating

import kotlinx.coroutines.delay
import state.UiState

internal suspend fun retryTask(state: UiState) {
  // If cancelled within the 1100 ms wait, state is never triggered.
  delay(1100)
  UiState.trigger(state)
}
