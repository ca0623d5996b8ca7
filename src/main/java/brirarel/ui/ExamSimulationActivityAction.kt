package brirarel.ui

import androidx.activity.ComponentActivity

class ExamSimulationActivityAction(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Any kind other than 0 or 1 returns the activity's default view model creation extras.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }

    /** The activity left the foreground. */
    object Pause : ExamAction()

    /** The activity came back to the foreground. */
    object Resume : ExamAction()
}
