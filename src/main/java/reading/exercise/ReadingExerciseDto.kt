/*
 * Holds the exercise detail, the user answers and the rating result side by side, each as an
 * AppUiResult. ExerciseDataCombiner builds a ReadingExerciseDto from three untyped values in a
 * fixed order. Its casts check only that each value is an AppUiResult, because type arguments are
 * erased at runtime.
 */
package reading.exercise

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.ratings.ExerciseRatingEntity

data class ReadingExerciseDto(
    val exerciseDetail: AppUiResult<ReadingExerciseDetailEntity>,
    val userAnswers: AppUiResult<ExerciseUserAnswers>,
    val ratingData: AppUiResult<ExerciseRatingEntity>
)

/** Merges the three results, in argument order, into one ReadingExerciseDto, as they are. */
class ExerciseDataCombiner : suspend (Any?, Any?, Any?) -> ReadingExerciseDto {
    /**
     * Swapping the arguments would still pass the casts, so the wrong payload would only fail
     * later, at the point where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(exercise: Any?, userAnswers: Any?, ratings: Any?) = ReadingExerciseDto(
        exercise as AppUiResult<ReadingExerciseDetailEntity>,
        userAnswers as AppUiResult<ExerciseUserAnswers>,
        ratings as AppUiResult<ExerciseRatingEntity>,
    )
}
