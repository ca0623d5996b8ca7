/*
 * Fetches keyword detail, user answers and ratings concurrently and turns them into screen state.
 * Successful answers restart the timer from their saved time and are parsed from a JSON array into
 * a map keyed by one-based position. An EmptyView keyword result shows an empty screen. A Success
 * result stores the detail and publishes it together with the answers, their completable map and
 * the ratings.
 */
package exercise.screen

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ExerciseDetailViewModel.loadExerciseData() {
    coroutineScope {
        // All three requests start before any await, so they run concurrently within this scope.
        val keywordDetailDeferred = async { fetchKeywordDetail() }
        val userAnswersDeferred = async { fetchUserAnswers() }
        val ratingsStatusDeferred = async { fetchRatings() }

        try {
            val keywordApiResult = keywordDetailDeferred.await()
            val ratingsStatusApiResult = ratingsStatusDeferred.await()
            val exerciseUserAnswerResult = userAnswersDeferred.await()

            // Stays null when the answers fetch is not a Success or its text cannot be parsed, and
            // that null flows into the success state.
            var answersMap: Map<String, String>? = null

            if (exerciseUserAnswerResult is AppUiResult.Success) {
                // The timer is refreshed first, then elapsed time is seeded with the saved time,
                // or 0 when none is present.
                refreshTimer().also {
                    _elapsedTime.value =
                        exerciseUserAnswerResult.getOrNull()?.time ?: 0
                }
                // Any parse or cast failure inside this block is captured by runCatching, so
                // answersMap keeps its null value.
                runCatching {
                    val answerString = Gson().fromJson(
                        exerciseUserAnswerResult.getOrNull()?.text,
                        ArrayList::class.java,
                    )

                    // For example, [{"replaceable":"a"},{"replaceable":"b"}] gives
                    // {"1":"a","2":"b"}; an element without "replaceable" maps to the string
                    // "null".
                    answersMap = answerString.mapIndexed { index, it ->
                        val answerMap =
                            it as LinkedTreeMap<*, *>

                        (index + 1).toString() to answerMap["replaceable"].toString()
                    }.associate { it }
                }
            }

            when (keywordApiResult) {
                is AppUiResult.EmptyView -> reduceState {
                    copy(
                        exerciseDetailStatus = EmptyScreen(
                            AppUiResult.EmptyView(
                                message = keywordApiResult.message,
                                ctaText = keywordApiResult.ctaText,
                                isMaintenance = keywordApiResult.isMaintenance,
                            ),
                        ),
                    )
                }

                is AppUiResult.Success -> {
                    // Stored on the view model so that saveAnswers can build the keyword
                    // completable map and payloads later.
                    keywordTransformationExerciseDetail = keywordApiResult.data
                    val keywordCompletableMap =
                        answersMap?.let {
                            // Built only when answers were parsed, so keywordAnswersData is null
                            // otherwise.
                            buildKeywordCompletableMap(
                                keywordTransformationExerciseDetail = keywordApiResult.data,
                                answersMap = it,
                            )
                        }

                    reduceState {
                        copy(
                            exerciseDetailStatus = GaltaNoDetailSuccess(
                                keywordData = keywordApiResult.data,
                                userAnswersData = answersMap,
                                keywordAnswersData = keywordCompletableMap,
                            ),
                            ratingStatus = ratingsStatusApiResult,
                        )
                    }
                }

                is AppUiResult.TriggerUiSideEffect -> {
                    keywordApiResult.uiSideEffect
                }
            }
        } catch (e: Exception) {
            // Loading failures are ignored
        }
    }
}
