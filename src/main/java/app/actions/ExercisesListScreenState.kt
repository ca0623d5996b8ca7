/*
 * Immutable snapshot of the exercise list screen, replaced through copy. data, emptyView and both
 * exercise totals may be null, while headerData is required.
 */
package app.actions

import app.connectivity.EmptyViewData
import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import com.obletro.core.base.ScreenState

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
    val courseName: String,
    val courseColor: String,
    val activityName: String,
    val totalExercises: Int?,
    val totalUserTakenExercises: Int?,
) : ScreenState
