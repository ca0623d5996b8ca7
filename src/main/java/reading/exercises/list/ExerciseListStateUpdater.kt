/*
 * Turns a fetched exercise list into the loaded screen state, as a function the view model's state
 * reducer can apply; invoke copies the given state with the fetched data, rows and a rebuilt
 * header, and clears loading and the empty view.
 */
package reading.exercises.list

import app.exercise.list.Exercise
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ReadingExerciseBareEntity

class ExerciseListStateUpdater(
    private val owner: ReadingExercisesListViewModel,
    private val readingExerciseItems: ArrayList<Exercise>,
    private val exerciseType: String,
    private val data: List<ReadingExerciseBareEntity>,
) : (ReadingExercisesListScreenState) -> ReadingExercisesListScreenState {
    override fun invoke(state: ReadingExercisesListScreenState): ReadingExercisesListScreenState {
        // The color comes from the owner's current state, not the state passed in, so the header
        // uses whichever course is active when invoke runs.
        val currentColor = owner.getCurrentScreenState()
            .activity.course.backgroundColor
            .toColor()
        return state.copy(
            isLoading = false,
            data = data,
            dataItems = readingExerciseItems,
            headerData = ReadingExercisesListViewModel.buildState(readingExerciseItems, exerciseType, currentColor),
            emptyView = null,
        )
    }
}
