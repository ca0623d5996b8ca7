/*
 * Supplier that returns, by index, the activity's default view-model factory (0), its view-model
 * store (1), or its creation extras for any other index.
 */
package app.listening.ui

import com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity

class ExerciseActivityAction(val activity: ListeningExerciseActivity, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
