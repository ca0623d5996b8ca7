package app.exercise.ui2

import com.obletro.ai.screens.ai_app.AIAppExerciseActivity

class ExerciseActivityAccessor(
    private val activity: AIAppExerciseActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * The view-model store (0), factory (1) or creation extras (any other kind); kinds 3 and 4
     * repeat 0 and 1.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.viewModelStore
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.viewModelStore
        4 -> activity.defaultViewModelProviderFactory
        else -> activity.defaultViewModelCreationExtras
    }
}
