package reading.exercise

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.ratings.ExerciseRatingEntity

/**
 * Each part is wrapped in its own AppUiResult, so the three results are carried separately.
 */
data class ReadingExerciseDto(
    val exerciseDetail: AppUiResult<ReadingExerciseDetailEntity>,
    val userAnswers: AppUiResult<ExerciseUserAnswers>,
    val ratingData: AppUiResult<ExerciseRatingEntity>
)
