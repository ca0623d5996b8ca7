package app.exercises.listening

import com.obletro.core_domain.app_ui_result.AppUiResult
import kotlinx.coroutines.CoroutineScope
import app.exercises.listening.UpdateExerciseDoneAction
import updates.EmptyViewUpdate

class LoadActivitiesSuspend(
    private val viewModel: SpeakingActivitiesViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only Success and EmptyView change state. Any other result leaves the current state as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.fetchSpeakingExercises(viewModel.appData.appLevel)
        if (result is AppUiResult.Success) {
            viewModel.reduceState(UpdateExerciseDoneAction(result.data as List<SpeakingActivityUi>))
        }
        if (result is AppUiResult.EmptyView) {
            // Copies the message, CTA text, maintenance flag and error code into a new EmptyView
            // before reducing it.
            viewModel.reduceState(
                EmptyViewUpdate(
                    AppUiResult.EmptyView(
                        result.message,
                        result.ctaText,
                        result.isMaintenance,
                        result.errorCode,
                    ),
                ),
            )
        }
    }
}
