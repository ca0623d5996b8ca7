package reading.exercise

import com.obletro.reading.exercises.detail.ReadingExerciseActivity

/**
 * Chooses an activity call by kind. Any value other than 0 or 1 takes the last branch.
 */
class ReadingExerciseActivityInvoker(private val activity: ReadingExerciseActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when(kind) {
        0 -> activity.e()
        1 -> activity.k()
        else -> activity.f()
    }
}
