/*
 * Returns one of the activity's ViewModel lookup inputs on each call, chosen by kind: store,
 * default factory or default creation extras.
 */
package app.ui.rating

import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity

internal class ActivityLambda(
    private val activity: FluencyTextExerciseActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Any kind other than 0 or 1, including negatives, falls through to the creation extras.
        return when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
