/*
 * An action that carries a tapped Exercise and also counts as a NavigationAction.
 */
package exercises

import app.exercise.list.Exercise
import com.obletro.core.base.NavigationAction

data class ExerciseTapped(val exercise: Exercise) : TipsViewModel(), NavigationAction
