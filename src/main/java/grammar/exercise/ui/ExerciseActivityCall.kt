/*
 * Supplies, each time it is invoked, one part of the activity's view-model setup chosen by
 * selector: 0 gives the store, 1 gives the default factory, and any other value gives the creation
 * extras.
 */
package grammar.exercise.ui

import com.obletro.grammar.exercise_detail.GrammarExerciseActivity

class ExerciseActivityCall(
    val activity: GrammarExerciseActivity,
    val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> activity.viewModelStore
        1 -> activity.defaultViewModelProviderFactory
        else -> activity.defaultViewModelCreationExtras
    }
}
