package listening

import com.obletro.core.base.ScreenState
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity

/** A listening exam's screen state: the exam taken, null until it loads. */
data class ListeningExamScreenState(val exam: ListeningExamSimulationEntity? = null) : ScreenState
