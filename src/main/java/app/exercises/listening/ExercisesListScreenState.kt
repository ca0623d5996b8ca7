/*
 * Immutable state of the exercise list screen; the view model changes it only through copy.
 */
package app.exercises.listening

import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState

/**
 * data stays null until a load succeeds, the two totals are null while unknown, and part defaults
 * to 0.
 */
data class ExercisesListScreenState(
    val isLoading: Boolean,
    val endReached: Boolean,
    val data: List<Exercise>?,
    val emptyView: EmptyViewData?,
    val headerData: ExerciseHeaderData,
    val isMiniApp: Boolean,
    val appExtendedName: String,
    val appExtendedNameBare: String,
    val courseLevel: String,
    val courseColor: String,
    val courseName: String,
    val activityName: String,
    val part: Int = 0,
    val totalExercises: Int?,
    val totalUserTakenExercises: Int?
) : ScreenState
