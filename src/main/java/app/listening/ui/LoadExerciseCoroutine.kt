/*
 * Loads everything the listening exercise screen needs and writes it into the view model's state
 * in one reduction. The exercise detail, saved user answers, ratings and transcript are requested
 * at the same time in child coroutines of the caller's scope, then awaited together. Saved answers
 * are parsed from JSON into a map and graded with the helper that matches the exercise kind
 * flagged in the current screen state. A successful detail result fills data, corrections, ratings
 * and transcript. An empty-view result fills only the empty view.
 */
package app.listening.ui

import app.connectivity.toEmptyViewData
import app.main.JsonMapper
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.listening_domain.ListeningExerciseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject

internal class LoadExerciseCoroutine(private val viewModel: ListeningExerciseViewModel) {

    suspend fun CoroutineScope.loadExercise() {

        // Each async block starts right away, so all four requests run at once and the total wait
        // is about the slowest one, not their sum.
        val deferredUiResult = async {
            // A missing "activity_slug" entry is turned into an empty slug by orEmpty rather than
            // stopping the load.
            val slug = viewModel.savedStateHandle.get<String>("activity_slug")
            viewModel.listeningUseCase.getExerciseDetail(
                slug = slug.orEmpty(),
                exerciseId = viewModel.getExerciseId()
            )
        }

        val deferredUserAnswersResult = async {
            viewModel.listeningUseCase.getExerciseUserAnswers(exerciseId = viewModel.getExerciseId())
        }

        val deferredExerciseRatings = async {
            viewModel.ratingsUseCase.getListeningExerciseRatings(exerciseId = viewModel.getExerciseId())
        }

        val deferredDataResultTranscript = async {
            viewModel.listeningUseCase.getExerciseTranscript(exerciseId = viewModel.getExerciseId())
        }

        // await rethrows any exception thrown inside its async block. So one failed request ends
        // this whole load instead of just blanking its part.
        val uiResult = deferredUiResult.await()
        val dataResultUserAnswers = deferredUserAnswersResult.await()
        val exerciseRatings = deferredExerciseRatings.await()
        val dataResultTranscript = deferredDataResultTranscript.await()

        // Stored user answers are kept as JSON; a parse failure leaves the map null
        var userAnswersMap: Map<String, *>? = null
        // The result of runCatching is thrown away. The block only sets userAnswersMap as a side
        // effect, and any error from reading, parsing or mapping leaves it null.
        runCatching {
            val jsonObject = JSONObject(dataResultUserAnswers.getOrNull()?.text.orEmpty())
            userAnswersMap = JsonMapper.toMap(jsonObject)
        }

        when (uiResult) {
            is AppUiResult.Success -> {
                val exerciseDetail = uiResult.data
                // Grading runs only when saved answers were parsed. With no answers,
                // correctedAnswers stays null and becomes an empty map below.
                val correctedAnswers = userAnswersMap?.let {
                    when {
                        // The multiple matching flag is checked before the gapped text flag, so if
                        // both were true, multiple matching grading would win.
                        viewModel.currentScreenState.isMultipleMatchingExercise -> ListeningExerciseHelper.correctMultipleMatchingExercise(
                            exerciseDetail,
                            it
                        )

                        viewModel.currentScreenState.isGappedTextExercise -> ListeningExerciseHelper.correctCompletablesExercise(
                            exerciseDetail,
                            it
                        )

                        else -> ListeningExerciseHelper.correctExercise(exerciseDetail, it)
                    }
                }
                // The same graded map seeds both the answer items and the corrections. A failed
                // ratings result gives null ratingData, and a null transcript becomes an empty
                // string.
                viewModel.reduceState {
                    copy(
                        data = exerciseDetail,
                        completableExerciseItems = correctedAnswers.orEmpty(),
                        correctionsMap = correctedAnswers.orEmpty(),
                        ratingData = (exerciseRatings as? AppUiResult.Success)?.data?.toRatingInfo(viewModel.currentScreenState.courseColor.toColor())?.toRatingData(),
                        transcript = dataResultTranscript.getOrNull() ?: ""
                    )
                }
            }

            is AppUiResult.EmptyView -> viewModel.reduceState {
                // A fresh EmptyView is built from the result's message, CTA text and maintenance
                // flag before it is converted to view data.
                copy(
                    emptyView = AppUiResult.EmptyView(
                        uiResult.message,
                        uiResult.ctaText,
                        uiResult.isMaintenance
                    ).toEmptyViewData()
                )
            }

            is AppUiResult.TriggerUiSideEffect -> uiResult.uiSideEffect
        }
    }
}
