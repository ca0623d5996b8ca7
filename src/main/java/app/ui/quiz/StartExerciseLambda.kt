package app.ui.quiz

import app.leveltest.LevelTestStateReducer
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.extensions.getOrNull
import rating.ui.ArgumentsHelper
import reading.exercises.list.ExerciseListStateUpdater
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class StartExerciseLambda(
    private val viewModel: TopicChallengesViewModel
) {
    suspend operator fun invoke() = coroutineScope {
        // Any exception thrown in this block, including a null topic id hitting `!!`, ends it
        // without updating state or sending an effect.
        runCatching<Unit> {
            val topicChallengesDeferred = async {
                val englishCardsGroupName =
                    ArgumentsHelper.getArgument<String>(
                        viewModel.savedStateHandle,
                        "englishCardsGroupName"
                    )
                viewModel.getTopicChallengesUseCase(
                    groupName = englishCardsGroupName,
                    topicId = viewModel.getTopicId()!!
                )
            }
            val userAnswersDeferred = async {
                viewModel.getChallengeUserAnswersUseCase(
                    topicId = viewModel.getTopicId()!!,
                    readingGroupId = viewModel.getEnglishCardsGroupId()
                )
            }

            // With no topic id, no ratings lookup starts and topicIdResult stays null.
            val topicIdDeferred =
                viewModel.getTopicId()?.let { topicId ->
                    async {
                        viewModel.ratingsUseCase.getTopicExerciseId(
                            topicId,
                            viewModel.getEnglishCardsGroupId()
                        )
                    }
                }

            // All three requests are started before the first await, so they run concurrently.
            val topicChallengesResult = topicChallengesDeferred.await()
            val userAnswersResult = userAnswersDeferred.await()
            val topicIdResult = topicIdDeferred?.await()

            var ratingsResult: AppUiResult<*>? = null
            // Ratings depend on the exercise id, so they are fetched only after it arrives.
            // ratingTopicId is set only when that id is present.
            topicIdResult?.getOrNull<Long>()?.let { topicId ->
                viewModel.ratingTopicId = topicId
                ratingsResult = viewModel.ratingsUseCase.getTopicRatings(topicId)
            }

            val maxTimerCount: Int
            // Saved answers are stored as JSON; map them to "1", "2", ... -> chosen option.
            var choiceAnswers: MutableMap<String, String>? = null
            // If the saved text is null, not a JSON array, or holds a non-object element, this
            // fails and choiceAnswers stays null. Example: [{"choice":"B"},{"choice":"A"}] gives
            // {"1":"B","2":"A"}. An element without "choice" maps to the string "null".
            runCatching {
                val answers = Gson().fromJson(
                    userAnswersResult.getOrNull<ExerciseUserAnswers>()?.text,
                    ArrayList<Any>().javaClass
                ) as List<*>?
                choiceAnswers = answers!!
                    .mapIndexed { index, data ->
                        (index + 1).toString() to "${(data as LinkedTreeMap<*, *>)["choice"]}"
                    }
                    .toMap() as MutableMap<String, String>
            }

            when (userAnswersResult) {
                is AppUiResult.Success -> {
                    // The running timer is cancelled before the saved time is published. A missing
                    // time publishes 0.
                    viewModel.timerJob.cancel()
                    maxTimerCount = userAnswersResult.getOrNull<ExerciseUserAnswers>()?.time ?: 0
                    viewModel.stateFlow2.value = maxTimerCount
                }

                else -> Unit
            }

            when (topicChallengesResult) {
                is AppUiResult.Success -> {
                    viewModel.reduceState(
                        ExerciseListStateUpdater(
                            viewModel = viewModel,
                            choiceAnswers = choiceAnswers,
                            ratingsResult = ratingsResult,
                            exercises = topicChallengesResult.data
                        )
                    )
                }

                is AppUiResult.EmptyView -> {
                    viewModel.reduceState(
                        LevelTestStateReducer(
                            viewModel = viewModel,
                            result = AppUiResult.EmptyView(
                                message = topicChallengesResult.message,
                                ctaText = topicChallengesResult.ctaText,
                                isMaintenance = topicChallengesResult.isMaintenance
                            )
                        )
                    )
                }

                is AppUiResult.TriggerUiSideEffect -> {
                    when (topicChallengesResult.uiSideEffect) {
                        is AppUiSideEffect.ReLogin -> {
                            // The user is logged out before the re-login prompt is sent.
                            viewModel.logoutUserUseCase()
                            viewModel.sendEffect(TopicChallengesUiEffect.ShowReLogin)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
