package exercise.screen

import androidx.compose.runtime.MutableState
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.ratings.RatingData
import app.connectivity.EmptyViewData

/**
 * Plain immutable snapshot, except fontIncrement: a shared MutableState, so font size changes
 * recompose directly instead of going through a state copy.
 */
data class ExerciseScreenState(
    val isLoading: Boolean,
    val isCorrectingExercise: Boolean,
    val data: ExerciseDetail?,
    val ratingData: RatingData?,
    val keywordTransformationExercise: KeywordTransformationExerciseDetail?,
    val completableExerciseItems: Map<Int, Boolean>,
    val correctionsMap: Map<Int, CorrectionData>?,
    val emptyView: EmptyViewData?,
    val selectedCompletableId: Int?,
    val courseColor: String,
    val courseName: String,
    val activityName: String,
    val activitySlug: String,
    val fontIncrement: MutableState<Float>,
    val userScore: Float?,
    val exerciseId: Long,
    val exerciseTitle: String,
): ScreenState
