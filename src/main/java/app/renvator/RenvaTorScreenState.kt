/*
 * Holds everything the renvaTor exercise screen shows: the loading and correcting flags, the
 * loaded exercise and its route arguments, the user's answers keyed by item, the graded
 * corrections, the font scale and the rating widget.
 */
package app.renvator

import androidx.compose.runtime.MutableState
import app.connectivity.EmptyViewData
import com.obletro.ai_domain.RenvaTorEntity
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.ratings.RatingData

data class RenvaTorScreenState(
    val loading: Boolean,
    val isCorrectingExercise: Boolean,
    val emptyView: EmptyViewData?,
    val renvaTor: RenvaTorEntity?,
    val color: String,
    val level: String,
    val slugName: String,
    val completableItems: Map<String, String>,
    val correctionsMap: Map<String, String>?,
    val fontIncrement: MutableState<Float>,
    val ratingData: RatingData?,
    val completablesCount: Int,
) : ScreenState
