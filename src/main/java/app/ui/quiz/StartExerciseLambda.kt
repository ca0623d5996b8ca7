/*
 * Loads everything the topic challenge screen needs and writes it into the view model's state.
 * Inside one coroutine scope, three lookups run in parallel: the topic's challenges, the user's
 * saved answers, and the exercise id used for ratings. Ratings are fetched only after that id
 * arrives. Saved answers that parse fill in the answer map, produce corrections and set the rating
 * widget to idle. Any exception thrown along the way is caught by runCatching and returned as a
 * failed Result.
 */
package app.ui.quiz

import androidx.compose.runtime.mutableStateMapOf
import app.connectivity.EmptyViewData
import app.sheet.TopicHelpers
import app.ui.quiz.TopicChallengesViewModel.Companion.getEnglishCardsGroupId
import com.obletro.core.extensions.toColor
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import rating.ui.ArgumentsHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class StartExerciseLambda(
    private val viewModel: TopicChallengesViewModel
) {
    suspend operator fun invoke() = runCatching<Unit> {
        coroutineScope {
            val topicChallengesDeferred = async {
                // If the argument is missing, the non-null assertion throws and fails this child.
                // The coroutine scope then rethrows, so invoke returns a failure.
                val englishCardsGroupName =
                    ArgumentsHelper.getArg<String>(
                        viewModel.savedStateHandle,
                        "englishCardsGroupName"
                    )!!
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

            // When the topic id is null, no rating lookup starts, topicIdResult stays null and no
            // ratings are loaded.
            val topicIdDeferred =
                viewModel.getTopicId()?.let { topicId ->
                    async {
                        viewModel.ratingsUseCase.getTopicExerciseId(
                            topicId,
                            viewModel.getEnglishCardsGroupId()
                        )
                    }
                }

            val topicChallengesResult = topicChallengesDeferred.await()
            val userAnswersResult = userAnswersDeferred.await()
            val topicIdResult = topicIdDeferred?.await()

            var ratingsResult: AppUiResult<ExerciseRatingEntity>? = null
            // Only when the lookup yields a Long id is that id stored on the view model and used
            // to fetch the ratings.
            topicIdResult?.getOrNull<Long>()?.let { topicId ->
                viewModel.ratingTopicId = topicId
                ratingsResult = viewModel.ratingsUseCase.getTopicRatings(topicId)
            }

            val maxTimerCount: Int
            // Saved answers are stored as JSON; map them to "1", "2", ... -> chosen option.
            var choiceAnswers: MutableMap<String, String>? = null
            // Any parse failure is swallowed here, which leaves choiceAnswers null and makes the
            // code behave as if nothing was saved. Such failures include null text, JSON that is
            // not a list, or an element that is not an object. For example,
            // [{"choice":"b"},{"choice":"a"}] becomes {"1":"b","2":"a"}.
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
                    // A successful answers result cancels the running timer and publishes the
                    // saved time, or 0 if it has none, to stateFlow2.
                    viewModel.timerJob.cancel()
                    maxTimerCount = userAnswersResult.getOrNull<ExerciseUserAnswers>()?.time ?: 0
                    viewModel.stateFlow2.value = maxTimerCount
                }

                else -> Unit
            }

            when (topicChallengesResult) {
                is AppUiResult.Success -> {
                    // Saved answers come back corrected: the challenges were taken before.
                    val savedAnswers = choiceAnswers
                    // When saved answers exist, rating starts in Idle, otherwise in Rating. A
                    // missing topicColor is passed to toColor as an empty string.
                    viewModel.reduceState {
                        copy(
                            isLoading = false,
                            topicChallenges = topicChallengesResult.data,
                            // A snapshot map, so the screen sees each answer as it is given.
                            completableExerciseItems = mutableStateMapOf<String, String>().apply { savedAnswers?.let { putAll(it) } },
                            correctionsMap = savedAnswers?.let { TopicHelpers.mapCompletedSolutions(topicChallengesResult.data, it) },
                            ratingData = ratingsResult?.getOrNull()
                                ?.toRatingInfo((topicColor ?: "").toColor())
                                ?.toRatingData(if (savedAnswers != null) RatingState.Idle else RatingState.Rating),
                        )
                    }
                }

                is AppUiResult.EmptyView -> {
                    // An empty result ends loading and shows the empty view built from that
                    // result.
                    viewModel.reduceState { copy(isLoading = false, emptyView = EmptyViewData(topicChallengesResult)) }
                }

                is AppUiResult.TriggerUiSideEffect -> {
                    // On ReLogin the user is logged out before the sign-in effect is sent. Other
                    // side effects, and result types not handled here, leave the state unchanged.
                    when (topicChallengesResult.uiSideEffect) {
                        is AppUiSideEffect.ReLogin -> {
                            viewModel.logoutUserUseCase()
                            viewModel.sendEffect(TopicChallengesScreenState.GoToSignIn)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
