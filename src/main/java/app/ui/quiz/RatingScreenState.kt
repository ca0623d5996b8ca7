package app.ui.quiz

import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingState

/**
 * Where the topic challenges' rating card stands once the user rates it: each puts its
 * [RatingState] into the card's [RatingData]. SubmitError follows an empty-view answer and
 * SubmitError2 a side effect; SubmitSuccess also shows the user's and the average rating.
 */
sealed class RatingScreenState(private val state: RatingState) {
    open fun applyTo(ratingData: RatingData): RatingData = ratingData.copy(state = state)

    object Loading : RatingScreenState(RatingState.Loading)
    object SubmitError : RatingScreenState(RatingState.Failed)
    object SubmitError2 : RatingScreenState(RatingState.Failed)
    object SubmitIdle : RatingScreenState(RatingState.Idle)

    class SubmitSuccess(private val response: RatingResponseEntity) :
        RatingScreenState(RatingState.Success(response.userRating ?: -1)) {
        override fun applyTo(ratingData: RatingData): RatingData = super.applyTo(ratingData).copy(
            data = ratingData.data.copy(
                userRating = response.userRating?.toFloat(),
                averageRating = response.averageRating ?: ratingData.data.averageRating,
            ),
        )
    }
}
