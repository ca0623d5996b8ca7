package app.ui.quiz

import androidx.compose.runtime.MutableState
import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.ratings.RatingData

/**
 * copy() keeps the same fontIncrement MutableState unless a new one is passed, so copies share it.
 * topicId alone defaults to null.
 */
data class TopicChallengesScreenState(
    val isLoading: Boolean,
    val isCorrectingExercise: Boolean,
    val emptyView: EmptyViewData?,
    val topicChallenges: List<EnhancedExerciseItem>?,
    val ratingData: RatingData?,
    val completableExerciseItems: Map<String, CompletableExerciseItem>?,
    val correctionsMap: Map<String, ExerciseCorrection>?,
    val topicName: String?,
    val topicColor: String?,
    val topicIcon: androidx.compose.ui.graphics.vector.ImageVector?,
    val topicId: String? = null,
    val englishCardsGroupName: String,
    val fontIncrement: MutableState<Float>,
) : ScreenState
