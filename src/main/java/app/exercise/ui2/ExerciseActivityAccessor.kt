package app.exercise.ui2

import com.obletro.ai.screens.ai_app.AIAppExerciseActivity

class ExerciseActivityAccessor(
    private val activity: AIAppExerciseActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 3 and 4 repeat 0 and 1; every other kind reads f().
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.e()
        1 -> activity.k()
        2 -> activity.f()
        3 -> activity.e()
        4 -> activity.k()
        else -> activity.f()
    }
}
