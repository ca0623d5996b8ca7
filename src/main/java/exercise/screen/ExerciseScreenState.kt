package exercise.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingResponseEntity
import app.connectivity.EmptyViewData

/**
 * Plain immutable snapshot, except fontIncrement: a shared MutableState, so font size changes
 * recompose directly instead of going through a state copy; and completableExerciseItems, a state
 * map that the gaps' fields type into, so the screen follows each typed answer.
 */
data class ExerciseScreenState(
    val isLoading: Boolean = true,
    val isCorrectingExercise: Boolean = false,
    val data: ExerciseDetail? = null,
    val ratingData: RatingData? = null,
    val keywordTransformationExercise: KeywordTransformationExerciseDetail? = null,
    val completableExerciseItems: MutableMap<String, String> = mutableStateMapOf(),
    val correctionsMap: Map<Int, CorrectionData>? = null,
    val emptyView: EmptyViewData? = null,
    val selectedCompletableId: Int? = null,
    val courseColor: String,
    val courseName: String,
    val activityName: String,
    val activitySlug: String,
    val fontIncrement: MutableState<Float>,
    val userScore: Float? = null,
    val exerciseId: Long,
    val exerciseTitle: String,
    val showFontSizeSelector: Boolean = false,
    val isModalLoading: Boolean = false,
    val ratingResponse: RatingResponseEntity? = null,
): ScreenState
