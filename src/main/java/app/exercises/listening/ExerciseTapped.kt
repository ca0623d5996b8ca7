/*
 * A UI action that carries the tapped exercise and also counts as a navigation action.
 */
package app.exercises.listening

import app.exercise.list.Exercise
import com.obletro.core.base.NavigationAction

data class ExerciseTapped(val exercise: Exercise): UiAction(), NavigationAction
