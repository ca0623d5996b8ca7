package app.fluency

import kotlinx.coroutines.CoroutineScope

// Coroutine block that loads the fluency text through the view model
internal fun `loadFluencyTextContinuation`(viewModel: FluencyTextViewModel): suspend CoroutineScope.() -> Unit = {
  viewModel.loadFluencyText()
}
