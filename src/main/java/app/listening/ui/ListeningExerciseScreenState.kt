/*
 * Holds everything the listening exercise screen shows as one immutable value, and updaters build
 * the next state with copy instead of changing fields.
 */
package app.listening.ui

import androidx.compose.runtime.MutableState

import app.connectivity.EmptyViewData

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.core_domain.ratings.RatingData

/**
 * copy() is shallow, so fontIncrement stays the same MutableState object in every copy, and a
 * change made through one state shows in all of them. Answer maps are changed by copying into a
 * new map, never in place.
 */
data class ListeningExerciseScreenState(
    val isLoading: Boolean,
    val isCorrectingExercise: Boolean,
    val reactor: Boolean,
    val data: ListeningExerciseDetailEntity?,
    val ratingData: RatingData?,
    val completableExerciseItems: Map<String, String>,
    val correctionsMap: Map<String, String>?,
    val emptyView: EmptyViewData?,
    val transcript: String?,
    val courseColor: String,
    val courseName: String,
    val activityName: String,
    val activitySlug: String,
    val fontIncrement: MutableState<Float>,
    val userScore: Float?,
    val exerciseId: Long,
    val exerciseTitle : String,
    val isGappedTextExercise: Boolean,
    val isPicturesExercise: Boolean,
    val isMatchingExercise: Boolean,
    val isMultipleMatchingExercise: Boolean,
    val listeningMatchingData: ListeningMatchingExerciseData?,
    // Nothing the exercise loads gives a share link or a completion picture: both stay null.
    val shareLink: String? = null,
    val completionImage: Int? = null,
) : ScreenState
