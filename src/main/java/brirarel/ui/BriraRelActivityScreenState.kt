/*
 * Holds what the landing screen shows: the simulation type, its topic card, and whether a cached
 * exam exists.
 */
package brirarel.ui

import com.obletro.core.base.ScreenState
import com.obletro.exam_simulator_domain.ExamSimulationType
import com.obletro.exam_simulator_domain.BriraRelTopic

internal data class BriraRelActivityScreenState(
    val type: ExamSimulationType,
    val topic: BriraRelTopic,
    val isPreviousExam: Boolean,
) : ScreenState
