/*
 * Submits a finished topic quiz by updating the UI state, scoring the answers and posting them,
 * then applying a final state update after a short pause. Answers come from
 * completableExerciseItems keyed by 1-based position strings and are paired with topicChallenges
 * by index. topicChallenges and topicId must be non-null, or the !! throws.
 */
package app.ui.quiz

import app.exercise.ui.ExerciseActionHandler
import app.leveltest.LevelTestStateReducer
import app.score.ScoreCalculator
import app.sheet.TopicHelpers
import com.obletro.core.utils.PostBuilder
import com.obletro.english_cards_domain.use_cases.PostChallenge
import kotlinx.coroutines.delay

internal object SubmitChallengesJob {
    internal suspend operator fun invoke(viewModel: TopicChallengesViewModel, event: TopicChallengesEvent) {
        viewModel.updateState(LevelTestStateReducer(26, viewModel, event))
        val topicChallenges = viewModel.uiState.value.topicChallenges!!
        val completableExerciseItems = viewModel.uiState.value.completableExerciseItems ?: LinkedHashMap()
        val mapCompletedSolutions = TopicHelpers.mapCompletedSolutions(topicChallenges, completableExerciseItems)
        val topicId = viewModel.topicId!!
        val englishCardsGroupId = viewModel.englishCardsGroupId
        val score = ScoreCalculator.calculateScore(mapCompletedSolutions)
        // Elapsed seconds from the timer, or 0 when it holds no value.
        val timer = viewModel.elapsedSeconds.d()?.toLong() ?: 0L
        val completableExerciseItems2 = viewModel.uiState.value.completableExerciseItems ?: LinkedHashMap()
        val topicChallenges2 = viewModel.uiState.value.topicChallenges!!
        // The challenge at index 0 looks up key "1", index 1 looks up key "2", and a missing key
        // becomes an empty solution.
        val arrayList = topicChallenges2.mapIndexed { i, topicChallenge ->
            val solution = completableExerciseItems2[(i + 1).toString()] ?: ""
            // Unanswered gaps are sent as a dotted placeholder
            val displayedSolution = if (solution.isEmpty()) "...................." else solution
            PostChallenge(
                topicChallenge.id,
                solution,
                displayedSolution.uppercase(),
                topicChallenge.choices_2,
                topicChallenge.solution,
                topicChallenge.text
            )
        }
        val postBody = PostBuilder().convertTopicAndKw(arrayList)
        viewModel.postSolvedTopicChallengeUseCase(topicId, englishCardsGroupId, score, timer, postBody)
        // Waits 800 ms after the post before the final state update is applied.
        delay(800)
        viewModel.updateState(ExerciseActionHandler(viewModel, event, mapCompletedSolutions, 16))
    }
}
