package brirarel.ui

import com.obletro.exam_simulator.screens.ExamSimulationActivity

class ExamSimulationActivityAction(
    private val activity: ExamSimulationActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Any kind other than 0 or 1 returns the activity's default view model creation extras.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.e()
            1 -> activity.k()
            else -> activity.defaultViewModelCreationExtras
        }
}
