/*
 * Submits the user's answers for the current activity. It first marks the state as Submitting and
 * builds a completable map from the current items. It then posts one of two payload shapes, chosen
 * by matching activitySlug against resource strings. After a pause it marks the submission
 * successful and makes the same map available for rating.
 */
package exercise.screen

import app.galtano.ui.ExerciseResultPayload
import com.obletro.core.utils.PostBuilder
import kotlinx.coroutines.delay

internal suspend fun ExerciseDetailViewModel.saveAnswers(action: FinishExerciseButtonTapped) {
    val userResponse = action

    reduceState { copy(submitStatus = Submitting) }

    // Snapshot taken before posting, so the map that is posted and the map later used for rating
    // come from the same items.
    val currentCompletableItems = currentState.completableExerciseItems

    // exerciseDetail takes priority; when it is null, keywordTransformationExerciseDetail must
    // already be set by loadExerciseData, or the !! throws.
    val currentExerciseExamCompletableMap =
        exerciseDetail?.let {
            buildCompletableMap(it, currentCompletableItems)
        } ?: buildKeywordCompletableMap(
            keywordTransformationExerciseDetail = keywordTransformationExerciseDetail!!,
            currentCompletableItems,
        )

    // The three slugs in the first branch share one payload shape. A slug that matches no branch
    // posts nothing but still reaches SubmittedSuccess.
    when (activitySlug) {
        resourceProvider.getString(Res.string.slug_activity_write_prompt),
        resourceProvider.getString(Res.string.slug_activity_ameteur_slang_alert),
        resourceProvider.getString(Res.string.slug_activity_critical_analysis),
        -> {
            // timeSpent falls back to 0 when no elapsed time has been recorded.
            postSolvedExerciseUseCase(
                activitySlug = activitySlug,
                exerciseId = exerciseId,
                answers = emptyFraction(currentExerciseExamCompletableMap),
                timeSpent = (
                    _elapsedTime.value?.toLong()
                        ?: 0
                    ),
                data = PostBuilder().convert(
                    userResponse.answersMap,
                ),
            )
        }

        // The data payload is an empty string when no keyword detail is loaded.
        resourceProvider.getString(Res.string.slug_activity_keyword_transformation) -> {
            postSolvedExerciseUseCase(
                activitySlug = activitySlug,
                exerciseId = exerciseId,
                answers = emptyFraction(currentExerciseExamCompletableMap),
                timeSpent = (
                    _elapsedTime.value?.toLong()
                        ?: 0
                    ),
                data = keywordTransformationExerciseDetail?.let { detail ->
                    val builder = PostBuilder()
                    val payloads = ArrayList<ExerciseResultPayload>()
                    // Indices 0 to 5 map to transformId 1 to 6, so solutions, keywords, sentences
                    // and challenges each need at least six entries. For example, transformId 2
                    // reads answersMap["2"]; a missing answer gives "" for studentSentence and the
                    // dotted placeholder for studentSoWhat.
                    for (index in 0 until 6) {
                        val transformId = index + 1
                        payloads.add(
                            ExerciseResultPayload(
                                abridgedSentence = detail.solutions[index].value.uppercase(),
                                keyword = detail.keywords[index].value.uppercase(),
                                initialSentence = detail.sentences[index].value.uppercase(),
                                soWhatSentence = detail.challenges[index].value.uppercase(),
                                transformId = transformId,
                                studentSentence = userResponse.answersMap[transformId.toString()] ?: "",
                                studentSoWhat = userResponse.answersMap[transformId.toString()]
                                    ?.uppercase()
                                    ?: "....................",
                            ),
                        )
                    }
                    // All six payloads are serialised together into the single data string that
                    // gets posted.
                    builder.convertTopicAndKw(payloads)
                } ?: "",
            )
        }
    }
    // Short pause before the result is shown
    delay(800)

    // Rateable takes the completable map posted above, so rating works from the submitted answers.
    reduceState {
        copy(
            submitStatus = SubmittedSuccess,
            ratingStatus = Rateable(
                completableItemsMap = currentExerciseExamCompletableMap,
            ),
        )
    }
}
