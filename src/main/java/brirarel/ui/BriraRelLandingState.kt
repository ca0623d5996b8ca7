/*
 * Holds what the landing screen renders: the user, the topic cards and the bubble visibility.
 */
package brirarel.ui

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.exam_simulator_domain.BriraRelTopic

data class BriraRelLandingScreenState(
    val user: User?,
    val topics: List<BriraRelTopic>,
    val readingExamSimulation: Any? = null,
    val displayBubbleInfo: Boolean,
) : ScreenState
