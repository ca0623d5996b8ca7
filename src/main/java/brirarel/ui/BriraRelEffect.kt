package brirarel.ui

import android.content.IntentSender
import com.obletro.core.base.Effect
import com.obletro.exam_simulator_domain.ExamSimulationType

/** Effects of one exam's screen of the exam simulator. */
sealed class BriraRelEffect : Effect {
    /** Opens the exam of this kind. */
    data class StartExam(val simulationType: ExamSimulationType) : BriraRelEffect()

    /** Shows the info of the exam of this kind that was started before. */
    data class ShowExamInfo(val simulationType: ExamSimulationType) : BriraRelEffect()

    /** Launches a system intent sender for a result. */
    data class LaunchIntentSender(val intentSender: IntentSender) : BriraRelEffect()
}
