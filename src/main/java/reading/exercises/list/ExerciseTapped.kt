package reading.exercises.list

import app.exercise.list.Exercise
import com.obletro.core.base.NavigationAction

/**
 * Action that is emitted when an exercise is tapped.
 * */
data class ExerciseTapped(
    val exerciseData: Exercise,
) : ReadingExercisesListAction(), NavigationAction
