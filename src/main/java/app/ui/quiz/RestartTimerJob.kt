/*
 * Restarts a topic quiz by marking state, resetting progress through the use case and waiting one
 * second. It then swaps the timer coroutine for a fresh one counting from zero before a last state
 * update.
 */
package app.ui.quiz

import app.ui.quiz.TopicChallengesViewModel.Companion.getEnglishCardsGroupId
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object RestartTimerJob {
    internal suspend operator fun invoke(viewModel: TopicChallengesViewModel) {
        viewModel.reduceState { ScreenStateUpdater(viewModel, 3)(this) }
        viewModel.resetTopicChallengeUseCase(viewModel.getTopicId()!!, viewModel.getEnglishCardsGroupId())
        delay(1000)
        // The old loop is cancelled before zeroing, so it cannot keep adding to the new count.
        viewModel.timerJob.cancel(null)
        viewModel.stateFlow2.value = 0
        viewModel.timerJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
            TimerTickLoop(viewModel)
        }
        viewModel.reduceState { ScreenStateUpdater(viewModel, 4)(this) }
    }
}
