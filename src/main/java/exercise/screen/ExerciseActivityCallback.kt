/*
 * Returns the activity's view model store (option 0), default view model factory (1) or default
 * creation extras (any other value) when invoked.
 */
package exercise.screen

import com.obletro.use_of_english.exercise.ExerciseActivity

class ExerciseActivityCallback(private val activity: ExerciseActivity, private val option: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (option) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
