/*
 * Holds the immutable state of the exercises list screen, and reducers replace it through copy.
 * data and emptyView are nullable so a loading state can clear both. totalUserTakenExercises feeds
 * the progress computation after a load.
 */
package exercises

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
    val totalUserTakenExercises: Int?
) : ScreenState
