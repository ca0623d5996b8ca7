/*
 * Picks one of two screens from the integer argument. With 0 it shows the rating screen for a
 * TopicChallengesActivity, reading the screen state out of a MutableState and passing the view
 * model's setAction and its elapsed-seconds LiveData. Any other value shows the action sheet and a
 * speaking section for a QuizActivity, and then ratingState must be a QuizViewModel.
 */
package app.ui.quiz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.exercise.ui.ComposeLambda
import app.locals.LocalCoreAppData
import app.quiz3.QuizViewModel
import com.obletro.english_cards.challenges.TopicChallengesActivity
import com.obletro.quizzes.screens.exercise.QuizActivity
import exercise.screen.ProviderLambda
import theme.SpeakingSection
import v2.ActionSheetContent

class ContentLambda(
    private val activity: ComponentActivity,
    private val ratingState: Any,
    private val `receiver`: Int
) {
  @Composable
  operator fun invoke() {
    when (`receiver`) {
      0 -> {
        // Both casts here throw ClassCastException unless the caller passes a MutableState holding
        // this state type and a TopicChallengesActivity.
        val screenState = (ratingState as MutableState<*>).value as TopicChallengesScreenState
        val topicChallengesActivity = activity as TopicChallengesActivity
        val viewModel = topicChallengesActivity.viewModel
        RatingScreen(screenState, viewModel::setAction, topicChallengesActivity.viewModel.stateFlow2)
      }
      else -> {
        val coreAppData = LocalCoreAppData.current
        // Dark mode is read once on first composition; later changes go only through this
        // remembered state.
        val darkModeState = remember { mutableStateOf(coreAppData.readDarkMode()) }
        val quizActivity = activity as QuizActivity
        // Keyed on the activity, so a new ProviderLambda is made only when the activity instance
        // changes.
        ActionSheetContent(false, remember(quizActivity) { ProviderLambda(quizActivity, 23) })
        SpeakingSection(darkModeState.value) {
          ComposeLambda(ratingState as QuizViewModel, quizActivity, darkModeState)()
        }
      }
    }
  }
}
