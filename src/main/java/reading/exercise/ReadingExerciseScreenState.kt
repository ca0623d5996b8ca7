/*
 * Immutable state for a reading exercise screen, so changes are made through copy. fontIncrement
 * is a MutableState whose reference copy() carries over, so every copy shares and can update the
 * same font value. completablesMap holds the user's answers, and firstKeyFor performs a reverse
 * lookup on it.
 */
package reading.exercise

import androidx.compose.runtime.MutableState
import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.ratings.RatingData
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

data class ReadingExerciseScreenState(
    val loading: Boolean,
    val isBeingCorrected: Boolean,
    val exercise: ReadingExerciseDetailEntity? = null,
    val ratingData: RatingData? = null,
    val shuffledChoices: List<String?>? = null,
    val activity: ReadingCourseActivityEntity,
    val emptyView: EmptyViewData?,
    val missingParagraphIndex: Int,
    val missingSentenceIndex: Int,
    val matchingTitle: String,
    val fontIncrement: MutableState<Float>,
    val completablesMap: Map<String, String>,
    val correctionsMap: Map<String, String>?,
    val exerciseTitle: String
): ScreenState{

    /**
     * Scans the whole map and returns the first key, in map iteration order, whose value equals
     * the argument. It returns null if no key matches, including when the map is empty.
     */
    fun firstKeyFor(value: String): String? {
        return completablesMap
            .filterValues { it == value }
            .keys
            .firstOrNull()
    }

}
