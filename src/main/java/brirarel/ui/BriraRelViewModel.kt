/*
 * Builds the landing-screen state for one exam simulation type and turns screen actions into state
 * updates or one-off effects. The type comes from a saved-state argument read once at
 * construction. buildScreenState maps that type to a hard-coded topic and asks the use case
 * whether a simulation of that type is cached. handleAction emits StartExam or ShowExamInfo
 * effects that carry the type, or rebuilds the whole state on OnRefreshState.
 */
package brirarel.ui

import androidx.lifecycle.SavedStateHandle
import rating.ui.ArgumentsHelper
import app.ui.icons.AppIcons
import listeningicons.ListeningIcons
import com.obletro.core.base.Action
import com.obletro.exam_simulator.R
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.exam_simulator_domain.ExamSimulationType
import com.obletro.exam_simulator_domain.BriraRelTopic
import com.obletro.exam_simulator_domain.BriraRelUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject

@HiltViewModel
internal class BriraRelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val briraRelUseCase: BriraRelUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val isUserProUseCase: IsUserProUseCase
) : BaseViewModel<BriraRelActivityScreenState, BriraRelEffect>(
) {
    /**
     * Read once from the navigation arguments. If the value is missing it falls back to Reading's
     * ordinal, and fromOrdinal turns it back into a type wherever one is needed.
     */
    private val typeId : Int = ArgumentsHelper
        .getArgument(
            savedStateHandle = savedStateHandle,
            key = "examSimulationTypeId"
        ) as Int? ?: ExamSimulationType.Reading.ordinal

    /**
     * The initial state is built the same way as on refresh, so the cache check also runs for it.
     */
    override fun getScreenState() = buildScreenState()

    /**
     * Effects go out through sendEffect and state is replaced through reduceState. Only
     * OnRefreshState touches the state.
     */
    override suspend fun handleAction(action: Action) {
        // The cast throws ClassCastException for any action outside BriraRelAction.
        when (action as BriraRelAction) {
            OnViewExamInfoTapped -> sendEffect {
                BriraRelEffect.ShowExamInfo(
                    simulationType = ExamSimulationType.fromOrdinal(
                        ordinal = typeId
                    )
                )
            }

            OnStartExamTapped -> sendEffect {
                BriraRelEffect.StartExam(
                    simulationType = ExamSimulationType.fromOrdinal(
                        ordinal = typeId
                    )
                )
            }

            OnRefreshState -> reduceState {
                buildScreenState()
            }
        }
    }

    private fun buildScreenState(
    ): BriraRelActivityScreenState {
        val type = ExamSimulationType.fromOrdinal(
            ordinal = typeId
        )
        // The when covers both Reading and Listening with no else branch. Adding a simulation type
        // therefore stops compilation here until that type gets a topic.
        val topic = when (type)
        {
            ExamSimulationType.Reading -> BriraRelTopic(
                type = ExamSimulationType.Reading,
                title = "Reading",
                subtitle = "Exam Simulator PRO",
                "reading",
                icon = AppIcons.readingIcon,
                description = R.string.html_text_description_reading_exam,
                ctaText = "Start Reading Exam"
            )

            ExamSimulationType.Listening -> BriraRelTopic(
                type = ExamSimulationType.Listening,
                title = "Listening",
                subtitle = "Exam Simulator PRO",
                "listening",
                icon = ListeningIcons.listeningIcon(),
                description = R.string.html_text_description_listening_exam,
                ctaText = "Start Listening Exam"
            )
        }
        // A cached simulation means an exam of this type was started before
        val isPreviousExam = when (type) {
            // Each type checks only its own cache, so a cached reading exam does not show the info
            // link on the listening screen.
            ExamSimulationType.Reading -> briraRelUseCase.getCachedReadingExamSimulation() != null
            ExamSimulationType.Listening -> briraRelUseCase.getCachedListeningExamSimulation() != null
        }

        return BriraRelActivityScreenState(
            type = type,
            topic = topic,
            isPreviousExam = isPreviousExam
        )
    }
}
