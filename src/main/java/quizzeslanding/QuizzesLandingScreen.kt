/*
 * Registers the quizzes tab and its quizzes list as navigation destinations, and draws the courses
 * landing. QuizzesLandingScreen passes the effects of QuizzesLandingViewModel on to navigation or
 * the external navigator. It dispatches ScreenShown whenever the resume effect fires and renders
 * the collected state through QuizzesLandingContent. Taps in the content go back to the view model
 * as QuizzesLandingAction values through dispatchAction. A course tap ends in
 * NavigateToQuizzesList, whose level and colour are filled into the list destination's route
 * registered here.
 */
package quizzeslanding

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.connectivity.EmptyViewComponent
import app.dashboard.QuizzesRoute
import app.locals.LocalAppConfig
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.navigation2.ExternalNavigator
import app.quiz2.MiniQuizzesLandingScreenState
import app.quiz2.QuizScreenContent
import app.ui.locals.LocalDrawerState
import app.ui.loading.LoadingContent
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import effects.ObserveEffects
import effects.OnResumeEffect
import locals.LocalSharedPreference
import quizzes.QuizzesList
import theme.AppPreferences

/**
 * The quizzes tab ([tabRoute]) with its courses, and the quizzes list of a course, which reads the
 * app's configuration and preferences.
 */
fun NavGraphBuilder.quizzesTab(tabRoute: String, coreAppData: CoreAppData, preferences: SharedPreferences) {
    composable(tabRoute) { QuizzesLandingScreen() }
    composable(QuizzesList("{course_level}", "{course_color}").route) {
        // Only the quizzes list sees these locals: it gets the app configuration and an
        // AppPreferences wrapper around the preferences passed to quizzesTab.
        CompositionLocalProvider(
            LocalAppConfig provides coreAppData,
            LocalSharedPreference provides AppPreferences(LocalContext.current, preferences),
        ) {
            QuizzesRoute()
        }
    }
}

/** The quiz courses; a tapped course opens its quizzes (sign-in first for a guest). */
@Composable
fun QuizzesLandingScreen(viewModel: QuizzesLandingViewModel = hiltViewModel()) {
    val navController = LocalProviders.localDefaultValue.current
    // The cast throws a ClassCastException if this local holds anything other than an
    // ExternalNavigator.
    val externalNavigator = LocalDefaults.localDefaultValueB.current as ExternalNavigator
    ObserveEffects(viewModel.effectFlow) { effect ->
        when (effect) {
            is QuizzesLandingEffect.NavigateToQuizzesList -> {
                val list = QuizzesList(effect.level, effect.color)
                // Folds over the list's arguments and swaps each "{name}" in the route for its
                // value's text. For example, an entry named x with value 3 turns every "{x}" into
                // "3"; a placeholder with no matching entry stays as it is.
                navController.navigate(list.arguments.entries.fold(list.route) { route, (name, value) -> route.replace("{$name}", value.toString()) })
            }
            QuizzesLandingEffect.NavigateToSignIn -> externalNavigator.openSignIn()
            QuizzesLandingEffect.NavigateToArcade -> externalNavigator.openArcade(fromDrawer = false)
        }
    }
    // Each resume sends ScreenShown, which logs the screen view and reloads the courses in the
    // view model.
    OnResumeEffect(null) { viewModel.dispatchAction(QuizzesLandingAction.ScreenShown) }
    val state by viewModel.getStateFlow().collectAsState()
    QuizzesLandingContent(state, viewModel::dispatchAction)
}

@Composable
fun QuizzesLandingContent(state: QuizzesLandingScreenState, onAction: (QuizzesLandingAction) -> Unit) {
    // Copied into a local so the null check in the when below lets it be passed to
    // EmptyViewComponent as non-null.
    val emptyView = state.emptyView
    // The quizzes' own header (app.quiz2.QuizScreenContent): its menu button opens the main drawer.
    val header = QuizScreenContent(MiniQuizzesLandingScreenState(state.isLoading, emptyView, emptyList(), state.userQuantities, state.user),
        rememberCoroutineScope(), rememberScrollState(), LocalDrawerState.current, remember { mutableStateOf(false) })
    // The branches are checked in order: loading wins over an empty view, and the course list
    // shows only when neither applies.
    Scaffold(topBar = { header() }, containerColor = MaterialTheme.colorScheme.surface) { padding -> when {
        state.isLoading -> LoadingContent(padding)
        // Retry sends RetryTapped, which puts the state back to loading and clears the empty view
        // before loading again.
        emptyView != null -> EmptyViewComponent(emptyView) { onAction(QuizzesLandingAction.RetryTapped) }
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).padding(padding).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(vertical = 12.dp),
        ) {
            // Null courses give no rows, but the arcade item below can still appear.
            items(state.courses.orEmpty()) { course ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(course.color.toColor(), RoundedCornerShape(16.dp))
                        .clickable { onAction(QuizzesLandingAction.CourseTapped(course)) }
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(course.level, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                    Text(course.description, color = Color.White)
                    // The count shows only when a user is in the state. takenInCourse gives 0
                    // without quantities, so 1 reads "1 quiz taken" and 0 reads "0 quizzes taken".
                    if (state.user != null) state.takenInCourse(course).let { Text("$it ${if (it == 1) "quiz" else "quizzes"} taken", color = Color.White) }
                }
            }
            // The arcade row comes after the courses and only when a callout is loaded; a missing
            // top player or own entry shows level 0.
            state.arcadeCallout?.let { callout ->
                item {
                    Text(
                        "Arcade: top level ${callout.topPlayer?.level ?: 0}, yours ${callout.me?.level ?: 0}",
                        modifier = Modifier.fillMaxWidth().clickable { onAction(QuizzesLandingAction.ArcadeTapped) }.padding(16.dp),
                    )
                }
            }
        }
    } }
}
