@file:JvmName("LevelTestScreen")

package velrivo

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.dispatch.NavigateLambda
import app.settings.ColorPalette
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.connectivity.EmptyViewData
import app.effects.ObserveAsEvents
import app.leveltest.CloseLevelTest
import app.leveltest.LevelTestAction
import app.leveltest.LevelTestViewModel
import app.leveltest2.LevelTestQuestion
import com.obletro.level_test.R

/** More right answers than this pass a quiz and lead to the next one. */
private const val PASS_SCORE = 6

/**
 * The level test: the questions of the current quiz one at a time, each answered by tapping a
 * choice (the right one and its explanation then show), and after the last one the quiz's score
 * with the button that finishes the quiz: the next quiz follows a passed one, else the level is
 * posted and the test closes.
 */
@Composable
fun LevelTestScreen(viewModel: LevelTestViewModel) {
    val state by viewModel.state.collectAsState()
    val activity = LocalContext.current as? Activity
    ObserveAsEvents(viewModel.effects, null) { effect, _ ->
        if (effect is CloseLevelTest) activity?.finish()
    }
    val questions = state.questions.filterIsInstance<LevelTestQuestion>()
    var index by remember(state.quizNum, questions) { mutableIntStateOf(0) }
    var correct by remember(state.quizNum, questions) { mutableIntStateOf(0) }
    var answer by remember(state.quizNum, questions, index) { mutableStateOf<String?>(null) }

    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        when {
            state.isLoading -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            state.error -> Text(
                text = EmptyViewData.DEFAULT.message,
                modifier = Modifier.padding(24.dp),
                color = MaterialTheme.colorScheme.primary,
            )
            index < questions.size -> {
                val question = questions[index]
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(text = state.headerTitle, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
                    Text(text = "${index + 1}/${questions.size}", color = MaterialTheme.colorScheme.tertiary)
                    question.choices.forEach { choice ->
                        val shown = answer
                        OutlinedButton(
                            onClick = {
                                if (shown == null) {
                                    answer = choice
                                    if (choice == question.solution) correct++
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            val mark = when {
                                shown == null -> ""
                                choice == question.solution -> "✓ "
                                choice == shown -> "✗ "
                                else -> ""
                            }
                            Text(text = mark + choice)
                        }
                    }
                    if (answer != null) {
                        if (question.explanation.isNotBlank()) {
                            Text(text = question.explanation, color = MaterialTheme.colorScheme.tertiary)
                        }
                        Button(onClick = { index++ }, modifier = Modifier.fillMaxWidth()) {
                            Text(text = stringResource(R.string.cpd_next))
                        }
                    }
                }
            }
            else -> {
                val finished = state.copy(correctAnswers = correct)
                val passed = correct > PASS_SCORE
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(text = state.headerTitle, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
                    Text(text = "$correct/${questions.size}", style = MaterialTheme.typography.headlineLarge, color = MaterialTheme.colorScheme.primary)
                    if (!passed || state.quizNum >= 4) {
                        Text(text = finished.levelDescription(), color = MaterialTheme.colorScheme.tertiary)
                    }
                    Button(onClick = { viewModel.setAction(LevelTestAction.Finish(finished, passed)) }) {
                        Text(text = stringResource(if (passed && state.quizNum < 4) R.string.cpd_next else R.string.submit))
                    }
                }
            }
        }
    }
}

/** The AI app's levels in its bottom bar, each with its landing route and colour. */
private val AI_LEVELS = listOf(
    "B1" to ColorPalette.b1Colors.first(),
    "B2" to ColorPalette.b2Colors.first(),
    "C1" to ColorPalette.c1Colors.first(),
    "C2" to ColorPalette.c2Colors.first(),
)

/**
 * The AI app's bottom bar: a tab per level that opens its landing ("ai_app_b1_landing", ...) in
 * [navController]; the tab of the landing shown is selected. [isDark] null follows the system.
 */
@Composable
fun LevelTestScreen(navController: NavHostController, isDark: Boolean?) {
    val entry by navController.currentBackStackEntryAsState()
    val dark = isDark ?: isSystemInDarkTheme()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(if (dark) Color.Black else ColorPalette.containerBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AI_LEVELS.forEach { (level, color) ->
            val route = "ai_app_${level.lowercase()}_landing"
            val selected = entry?.destination?.hierarchy?.any { it.route == route } == true
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .selectable(selected = selected, role = Role.Tab) {
                        if (!selected) navController.navigate(route, NavigateLambda(navController, 2))
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = level,
                    color = if (selected) color else ColorPalette.neutral,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
