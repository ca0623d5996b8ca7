package reading.exercises.list

import com.obletro.core_domain.exercises.ReadingExerciseBareEntity
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

/**
 * Represents the event when the user taps on an exercise and the appropriate UI needs to be displayed.
 *
 * @property exercise The exercise that the user wants to display.
 * @property activity The course activity associated with the exercise.
 */
data class OnDisplayExerciseFragment(
    val exercise: ReadingExerciseBareEntity,
    val activity: ReadingCourseActivityEntity
) : ImageState()
