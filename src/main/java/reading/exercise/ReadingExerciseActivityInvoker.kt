package reading.exercise

import com.obletro.reading.exercises.detail.ReadingExerciseActivity

/**
 * The activity's view-model store (kind 0), factory (1) or creation extras (any other kind).
 */
class ReadingExerciseActivityInvoker(private val activity: ReadingExerciseActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when(kind) {
        0 -> activity.viewModelStore
        1 -> activity.defaultViewModelProviderFactory
        else -> activity.defaultViewModelCreationExtras
    }
}
