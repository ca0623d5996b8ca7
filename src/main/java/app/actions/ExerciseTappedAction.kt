/*
 * Navigation action carrying the tapped exercise. Equality and hash rest only on that exercise, so
 * two instances for equal exercises compare equal.
 */
package app.actions

import app.exercise.list.Exercise
import com.obletro.core.base.NavigationAction

class ExerciseTappedAction(
    val exercise: Exercise,
) : BaseAction(),
    NavigationAction {
    override fun toString(): String = "ExerciseTapped(exercise=$exercise)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExerciseTappedAction) return false

        if (exercise != other.exercise) return false

        return true
    }

    override fun hashCode(): Int = exercise.hashCode()
}
