/*
 * Restarts a topic quiz by marking state, resetting progress through the use case and waiting one
 * second. It then swaps the timer coroutine for a fresh one counting from zero before a last state
 * update.
 */
package app.ui.quiz

import J7.M_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object RestartTimerJob {
    internal suspend operator fun invoke(viewModel: TopicChallengesViewModel) {
        viewModel.updateState(BackEffect(viewModel, 3))
        viewModel.resetTopicChallengeUseCase(viewModel.topicId!!, viewModel.englishCardsGroupId)
        delay(1000)
        // The old loop is cancelled before zeroing, so it cannot keep adding to the new count.
        viewModel.timerJob.cancel(null)
        viewModel.elapsedSeconds.j(0)
        viewModel.timerJob = viewModel.viewModelScope.launch(M_2.b) {
            TimerTickLoop(viewModel)
        }
        viewModel.updateState(BackEffect(viewModel, 4))
    }
}
