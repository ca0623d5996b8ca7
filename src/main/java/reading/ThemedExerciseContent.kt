package reading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.ui.common.ScreenContentLambda
import app.ui.rating.ExerciseScreenContent
import com.obletro.core.base.ScreenState
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity
import widgets.ContentBox

/**
 * An exercise activity's screen inside its theme: the system bars follow [darkTheme], then kind 1
 * draws the fluency text exercise of [first] (the activity) from [second] (its state), kind 2 the
 * grammar exercise and kind 3 the level test (the screens of [ScreenContentLambda] kinds 9 and 13
 * over the same pair).
 */
class ThemedExerciseContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val darkTheme: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        ContentBox.SystemBars(darkTheme = darkTheme)
        when (kind) {
            1 -> ExerciseScreenContent(first as FluencyTextExerciseActivity, second as State<ScreenState>)
            2 -> ScreenContentLambda(9, first, second).invoke(currentComposer, 0)
            else -> ScreenContentLambda(13, first, second).invoke(currentComposer, 0)
        }
    }
}
