package app.dashboard

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.settings.ThemeRepository
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppPreferences

/** The questions a quiz of the list has, as its card shows them. */
val QuizzesListScreenState.questionsPerQuiz: Int get() = QUESTIONS_PER_QUIZ

private const val QUESTIONS_PER_QUIZ = 10

/** A Pro user has every quiz open and sees no ratings or play counts. */
val QuizzesListScreenState.isPremiumAccess: Boolean get() = user?.isPro == true

/** The quizzes bar's back button. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun QuizzesTopBarNavigation(onAction: (Action) -> Unit, theme: ThemeRepository) {
    IconButton(onClick = { onAction(SimpleAction.BackTapped) }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}

/**
 * The quizzes bar's action: after a tap on a locked quiz ([selected]), a button that scrolls the
 * list back to its first quiz.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun QuizzesTopBarActions(theme: ThemeRepository, scope: CoroutineScope, listState: LazyListState, selected: MutableState<Boolean>) {
    if (selected.value) {
        IconButton(onClick = {
            selected.value = false
            scope.launch { listState.animateScrollToItem(0) }
        }) {
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "Top")
        }
    }
}

/**
 * Carries out the quizzes list's effects: a quiz opens in its activity (the list refreshes when it
 * returns), sign-in and the plans open for a result, the arcade opens, back leaves the list.
 */
@Suppress("UNUSED_PARAMETER")
fun handleQuizzesEvent(
    event: Effect,
    config: CoreAppData,
    refreshLauncher: ActivityResultLauncher<Intent>,
    activity: Activity,
    resultLauncher: ActivityResultLauncher<Intent>,
    navController: NavHostController,
    preferences: AppPreferences,
) {
    when (event) {
        is DisplayQuiz -> refreshLauncher.launch(
            Intent().setClassName(activity, "com.obletro.quizzes.screens.exercise.QuizActivity")
                .putExtra("quizIdParam", event.id)
                .putExtra("quizLevelParam", event.level)
                .putExtra("quizNumberParam", event.number)
                .putExtra("quizColorParam", event.color)
        )
        is DisplayArcadeEffect -> activity.startActivity(
            Intent().setClassName(activity, "com.obletro.arcade.ArcadeActivity").putExtra("fromDrawer", false)
        )
        NavigateToLogin -> resultLauncher.launch(Intent().setClassName(activity, "com.obletro.core.login.SignInActivity"))
        ShowPaywall, ShowLockedContent -> resultLauncher.launch(Intent().setClassName(activity, "com.obletro.payments.PaymentPlanActivity"))
        NavigateBack -> navController.popBackStack()
    }
}
