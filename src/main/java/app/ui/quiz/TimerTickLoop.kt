/*
 * Runs as the body of the view model's timer job, adding one to elapsedSeconds and then waiting a
 * second, so the first tick is immediate.
 */
package app.ui.quiz

import kotlinx.coroutines.delay

internal object TimerTickLoop {
    // Counts elapsed seconds until the surrounding job is cancelled
    internal suspend operator fun invoke(viewModel: TopicChallengesViewModel): Nothing {
        while (true) {
            val elapsedSeconds = viewModel.stateFlow2
            elapsedSeconds.value = (elapsedSeconds.value ?: 0) + 1
            delay(1000)
        }
    }
}
