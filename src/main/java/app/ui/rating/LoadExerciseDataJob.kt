/*
 * Loads a fluency exercise by fetching its assessments, the user's saved answers and its rating at
 * the same time, then updates the view model's state based on the assessments result. Saved
 * answers arrive as JSON text and are parsed into a map, which becomes the completables map on
 * success. An empty-view result becomes an error state, and a re-login side effect logs the user
 * out and sends navigation to login. Any exception thrown inside is returned as a failed Result
 * instead of being thrown.
 */
package app.ui.rating

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class LoadExerciseDataJob(
    private val viewModel: FluencyExerciseViewModel,
) {
    suspend fun invoke() = runCatching {
        // coroutineScope makes the three async calls children of one scope, so a failure in any of
        // them cancels the others and surfaces here.
        coroutineScope {

            // Parallel coroutines
            val assessmentsDeferred =
                async { viewModel.bridaTiaUseCase.getFluencyTextAssessments(viewModel.topicId) }
            val answersDeferred =
                async { viewModel.bridaTiaUseCase.getExerciseUserAnswers(viewModel.topicId) }
            val ratingDeferred =
                async { viewModel.ratingsUseCase.getFluencyTextExerciseRating(viewModel.topicId) }

            val assessmentsResult: AppUiResult<FluencyTextAssessmentsEntity?> =
                assessmentsDeferred.await()
            val answersResult = answersDeferred.await()
            val ratingResult = ratingDeferred.await()

            // Stays null when the saved answers cannot be parsed
            var map: LinkedTreeMap<*, *>? = null
            // Missing answers text or malformed JSON leaves map null instead of aborting the whole
            // load.
            runCatching {
                val gson = Gson()
                val answersStr = answersResult.getOrNull()?.text
                map = gson.fromJson(answersStr, LinkedTreeMap::class.java)
            }

            when (assessmentsResult) {

                is AppUiResult.Success -> {
                    viewModel.reduceState(
                        LoadExerciseDataStateUpdater(
                            viewModel = viewModel,
                            assessmentsEntity = assessmentsResult.data,
                            completablesMap = map,
                            ratingResult = ratingResult
                        )
                    )
                }

                is AppUiResult.EmptyView -> {
                    viewModel.reduceState(
                        OnError(
                            viewModel,
                            AppUiResult.EmptyView(
                                assessmentsResult.message,
                                assessmentsResult.ctaText,
                                assessmentsResult.isMaintenance
                            )
                        )
                    )
                }

                is AppUiResult.TriggerUiSideEffect -> {
                    // Other side effects are ignored, and the state stays unchanged.
                    if (assessmentsResult.uiSideEffect is AppUiSideEffect.ReLogin) {
                        viewModel.logoutUseCase.invoke()
                        viewModel.sendEffect { NavigateToLogin }
                    }
                }
            }
        }
    }
}
