package app.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.obletro.use_of_english.exercise.ExerciseActivity

/**
 * The use of English exercise activity's screen (kind 3) in the theme its caller resolved
 * ([darkTheme]): drawn from the view model's state by app.ui.common.ScreenContentLambda kind 22.
 */
class ScreenContentLambda(
    val kind: Int,
    val activity: ExerciseActivity,
    val darkTheme: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val state = activity.viewModel.getStateFlow().collectAsState()
            app.ui.common.ScreenContentLambda(22, activity, state).invoke(currentComposer, 0)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
