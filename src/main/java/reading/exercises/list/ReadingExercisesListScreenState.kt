package reading.exercises.list

import app.connectivity.EmptyViewData
import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.exercises.ReadingExerciseBareEntity
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

/**
 * Represents the state of the reading exercises list screen.
 */
data class ReadingExercisesListScreenState(
    val isLoading: Boolean,
    val data: List<ReadingExerciseBareEntity>,
    val dataItems: List<Exercise>,
    val headerData: ExerciseHeaderData,
    val activity: ReadingCourseActivityEntity,
    val emptyView: EmptyViewData?,
    val isMiniApp : Boolean,
    val appExtendedName : String,
    val appExtendedNameBare : String,
    val topBarTitle : String,
) : ScreenState
