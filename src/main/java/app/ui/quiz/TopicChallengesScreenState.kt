package app.ui.quiz

import androidx.compose.runtime.MutableState
import app.connectivity.EmptyViewData
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.topics.TopicChallenge
import com.obletro.core_domain.ratings.RatingData

/**
 * copy() keeps the same fontIncrement MutableState unless a new one is passed, so copies share it.
 * topicId alone defaults to null.
 */
data class TopicChallengesScreenState(
    val isLoading: Boolean,
    val isCorrectingExercise: Boolean,
    val emptyView: EmptyViewData?,
    val topicChallenges: List<TopicChallenge>?,
    val ratingData: RatingData?,
    val completableExerciseItems: MutableMap<String, String>?,
    val correctionsMap: Map<String, String>?,
    val topicName: String?,
    val topicColor: String?,
    val topicIcon: androidx.compose.ui.graphics.vector.ImageVector?,
    val topicId: String? = null,
    val englishCardsGroupName: String,
    val fontIncrement: MutableState<Float>,
) : ScreenState {
    /**
     * A copy whose rating card stands at [ratingState] (a missing card stays missing); [enabled]
     * is whether the challenges are being corrected, as the challenges' content names it.
     */
    fun copy(
        ratingState: RatingScreenState,
        isLoading: Boolean = this.isLoading,
        enabled: Boolean = isCorrectingExercise,
    ): TopicChallengesScreenState = copy(
        isLoading = isLoading,
        isCorrectingExercise = enabled,
        ratingData = ratingData?.let { ratingState.applyTo(it) },
    )

    /** Closes the screen. */
    object Finish : Effect

    /** The session has ended: the user signs in again. */
    object GoToSignIn : Effect
}
