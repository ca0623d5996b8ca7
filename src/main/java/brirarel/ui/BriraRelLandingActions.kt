package brirarel.ui

import com.obletro.core.base.Effect
import com.obletro.exam_simulator_domain.ExamSimulationType

/** The info icon of the exam simulator's landing was tapped: its bubble shows. */
object InfoClicked : BaseExamAction()

/** The info bubble was dismissed. */
object BubbleDismissed : BaseExamAction()

/** An exam's card was tapped. */
data class TopicTapped(val type: ExamSimulationType) : BaseExamAction()

/** Effects of the exam simulator's landing. */
abstract class BaseExamEvent : Effect

/** Opens the screen of the exam of this kind. */
data class NavigateToBriraRel(val type: ExamSimulationType) : BaseExamEvent()
