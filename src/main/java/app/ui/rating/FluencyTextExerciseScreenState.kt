/*
 * Snapshot of the fluency text exercise screen, holding loading and correction flags, the fetched
 * assessments and rating, an empty-view payload, a shared mutable font size, and the answer and
 * correction maps keyed by item number.
 */
package app.ui.rating

import androidx.compose.runtime.MutableState
import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.ratings.RatingData
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity

data class FluencyTextExerciseScreenState (
    val loading: Boolean,
    val isBeingCorrected: Boolean,
    val assessments: FluencyTextAssessmentsEntity?,
    val ratingData: RatingData?,
    val emptyView: EmptyViewData?,
    val fontIncrement: MutableState<Float>,
    val completablesMap: Map<String, String>, // <"1", Answer>
    val correctionsMap: Map<String, String>?,
    val showRatingDialog: Boolean = false,
) : ScreenState
