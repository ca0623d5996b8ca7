package app.ui.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.obletro.core.base.ScreenState
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity
import theme.AppTheme

@Composable
fun ExerciseScreenContent(
    activity: FluencyTextExerciseActivity,
    screenState: State<ScreenState>
) {
    AppTheme(0L) {
        // The cast is unconditional and throws ClassCastException for any other ScreenState type.
        val state = screenState.value as FluencyTextExerciseScreenState
        val viewModel = activity.viewModel

        // Actions go straight to the activity's view model.
        FluencyTextContent(state = state, action = viewModel::dispatchAction)
    }
}
