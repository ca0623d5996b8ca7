/*
 * Supplies the landing screen's state and turns its user actions into state changes or a
 * navigation effect. getScreenState builds the starting state from the user profile and a fixed
 * pair of topics. handleAction then reduces that state or sends an effect.
 */
package brirarel.ui

import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.exam_simulator_domain.ExamSimulationType
import com.obletro.exam_simulator_domain.BriraRelTopic
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import colors.PositiveColorScheme
import app.ui.helpers.UiHelpers

@HiltViewModel
class BriraRelLandingViewModel
    @Inject
    constructor(
        private val getUserProfileUseCase: GetUserProfileUseCase,
    ) : BaseViewModel<ScreenState, BaseExamEvent>() {
        // Calls the profile use case synchronously, and its result goes straight into the state.
        // The bubble starts hidden, and readingExamSimulation keeps its null default.
        override fun getScreenState(): ScreenState {
            val user = getUserProfileUseCase()
            // Fixed list of two topics, one per simulation type, kept in list order. Both share
            // the same ctaText, while title, subtitle, eventName, icon and description id differ.
            val topics =
                listOf(
                    BriraRelTopic(
                        type = ExamSimulationType.Reading,
                        title = "Reading",
                        subtitle = "Parts 1-6",
                        eventName = "reading",
                        icon = PositiveColorScheme.readingIcon(),
                        description = 2131755435,
                        ctaText = "Exam Simulator PRO",
                    ),
                    BriraRelTopic(
                        type = ExamSimulationType.Listening,
                        title = "Listening",
                        subtitle = "Parts 1-4",
                        eventName = "listening",
                        icon = UiHelpers.getHeadphonesIcon(),
                        description = 2131755418,
                        ctaText = "Exam Simulator PRO",
                    ),
                )
            return BriraRelLandingScreenState(
                user = user,
                topics = topics,
                displayBubbleInfo = false,
            )
        }

        // Both bubble branches cast the current state, so it must be
        // BriraRelLandingScreenState. They change only displayBubbleInfo and keep user and
        // topics. TopicTapped changes no state; it only sends the event that opens the exam.
        override suspend fun handleAction(action: Action) {
            // Actions not matched here change nothing.
            when (action) {
                // InfoClicked and BubbleDismissed are matched by equality. TopicTapped is matched
                // by type because it carries the chosen ExamSimulationType.
                InfoClicked ->
                    reduceState {
                        (this as BriraRelLandingScreenState).copy(displayBubbleInfo = true)
                    }

                is TopicTapped -> sendEffect(NavigateToBriraRel(action.type))
                BubbleDismissed ->
                    reduceState {
                        (this as BriraRelLandingScreenState).copy(displayBubbleInfo = false)
                    }
            }
        }
    }
