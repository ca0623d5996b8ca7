/*
 * Draws the quiz list screen and connects it to its view model. QuizzesRoute gets the view model
 * from Hilt, collects its state, and passes every effect to handleQuizzesEvent along with two
 * activity-result launchers. It then hands the state and dispatchAction down to QuizzesLayout.
 * QuizzesLayout builds a Scaffold whose top bar and list share one LazyListState, one coroutine
 * scope and one selected flag, and the list sets that flag when a blocked quiz is tapped. Each
 * quiz is drawn by QuizCard.
 */
package app.dashboard

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obletro.core.base.Action
import effects.ObserveEffects
import app.icons.LockIcon
import effects.OnResumeEffect
import app.locals.LocalActivity
import app.locals.LocalAppConfig
import app.locals.LocalNavController
import app.locals.LocalThemeRepository
import app.locals.LocalUserPreferences
import app.settings.HighScoreColor
import app.settings.LowScoreColor
import app.settings.MediumScoreColor
import app.settings.NeutralColor
import app.settings.TextColor
import app.ui.components2.RatingBar
import app.ui.loading.LoadingContent
import app.util3.roundScore
import app.vectors.PlayIcon
import com.obletro.core.extensions.stripTrailingZero
import com.obletro.quizzes_domain.entity.QuizEntity
import kotlinx.coroutines.launch

/**
 * Shows one card per entry of state.quizzes in list order, 8 dp apart; values is the Scaffold's
 * inner padding, applied before the extra 12 dp side padding so the cards clear the top bar.
 */
@Composable
fun QuizzesScreen(
    state: QuizzesListScreenState,
    values: PaddingValues,
    listState: LazyListState,
    isPremiumAccess: Boolean,
    showBackButton: () -> Unit,
    onQuizClick: (Action) -> Unit
) {
    // The semicolon splits the tap handler into two statements, so only the showBackButton call
    // depends on isBlocked. The action sent is QuizTapped carrying the whole QuizEntity, and every
    // card gets state.questionsPerQuiz as its question count, so all cards show the same number.
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .padding(values)
            .padding(horizontal = 12.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items have no key, so they are tracked by position. A blocked quiz does not open:
        // tapping it calls showBackButton, which QuizzesLayout wires to set selected to true. An
        // open quiz passes its number as a string to onQuizClick.
        // Every tap, a blocked quiz's too, goes to the view model: a blocked quiz offers the plans.
        items(state.quizzes) { quiz ->
            QuizCard(
                modifier = Modifier.fillMaxWidth(),
                index = state.questionsPerQuiz,
                color = MaterialTheme.colorScheme.onPrimary,
                colorPalette = SolidColor(MaterialTheme.colorScheme.primary),
                quiz = quiz,
                isPremiumAccess = isPremiumAccess,
                onQuizClick = {
                    if (quiz.isBlocked) showBackButton(); onQuizClick(QuizTapped(quiz))
                }
            )
        }
    }
}

/**
 * Draws one quiz as a rounded card at least 300 dp tall: a score badge or lock at top left, the
 * question count at top right and the quiz number in the centre. With premium access a fixed label
 * replaces the rating bar and the bottom stats are hidden.
 */
@Composable
@JvmName("QuizCard")
fun QuizCard(
    modifier: Modifier,
    index: Int,
    color: Color,
    colorPalette: Brush,
    quiz: QuizEntity,
    isPremiumAccess: Boolean,
    onQuizClick: () -> Unit
) {
    // A blocked card is drawn at 60% opacity but stays clickable. Because clickable comes after
    // padding, the tap area is the inside of the 10 dp padding, not the whole rounded background.
    Box(
        modifier = modifier
            .heightIn(min = 300.dp)
            .alpha(if (quiz.isBlocked) 0.6f else 1f)
            .background(colorPalette, RoundedCornerShape(20.dp))
            .padding(10.dp)
            .composed { clickable(onClick = onQuizClick) }
    ) {
        // For a blocked quiz the lock takes the badge's place; the question count, number and
        // stats below are still drawn.
        if (quiz.isBlocked) {
            Icon(
                imageVector = LockIcon,
                contentDescription = null,
                modifier = Modifier.size(42.dp),
                tint = NeutralColor
            )
        } else {
            // Score badge: low up to 4, medium from 4 to 6, high above 6, neutral when not played yet
            val scoreColor = quiz.userScore?.let { score ->
                if (score <= 4f) LowScoreColor
                else if (score in 4f..6f) MediumScoreColor
                else HighScoreColor
            } ?: NeutralColor
            // Worked cases for scoreColor: 4.0 is low because the first test wins, 5.5 and 6.0 are
            // medium, 6.1 is high, and a null score gives the neutral colour.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(48.dp)
                    .background(scoreColor, RoundedCornerShape(100)),
                contentAlignment = Alignment.Center
            ) {
                // Kotlin's toString on a null value yields the text null, so this check keeps that
                // text out of the badge; a played quiz shows roundScore of its score.
                if (quiz.userScore != null) {
                    Text(
                        text = quiz.userScore?.let { roundScore(it) }.toString(),
                        color = Color.White,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    // An unplayed quiz shows a play icon tinted with the card's color argument.
                    Icon(
                        imageVector = PlayIcon,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = color
                    )
                }
            }
        }
        // index is the per-quiz question count from QuizzesScreen, not a list position; a value of
        // 10 gives "10 Questions".
        Text(
            text = "$index Questions",
            modifier = Modifier.align(Alignment.TopEnd),
            color = TextColor.copy(alpha = 0.6f),
            fontWeight = FontWeight.Light,
            letterSpacing = 0.6.sp,
            style = MaterialTheme.typography.displaySmall
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = quiz.number.toString(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 86.sp)
            )
            // The premium flag picks between a fixed label and the rating bar; the same flag also
            // gates the bottom stats below.
            if (isPremiumAccess) {
                Text(
                    text = "Grammar PRO",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 26.dp),
                    color = TextColor.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displaySmall
                )
            } else {
                // Receives the average rating and the number of times the quiz was rated.
                RatingBar(
                    rating = quiz.averageRating,
                    showTotal = quiz.timesRated
                )
            }
        }

        if (!isPremiumAccess) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // take(3) truncates the text instead of rounding the number, so 7.25 becomes "7.2"
                // before stripTrailingZero is applied.
                Text(
                    text = "Average Score: " + quiz.averageScore.toString().take(3).stripTrailingZero(),
                    modifier = Modifier.fillMaxWidth(),
                    color = TextColor.copy(alpha = 0.6f),
                    fontWeight = FontWeight.Light,
                    letterSpacing = 0.2.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp)
                )
                // Label followed by the number of times the quiz was played
                Text(
                    text = stringResource(2131755893) + " " + quiz.timesPlayed,
                    modifier = Modifier.fillMaxWidth(),
                    color = TextColor.copy(alpha = 0.6f),
                    fontWeight = FontWeight.Light,
                    letterSpacing = 0.6.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * Shows only LoadingContent inside the given padding and draws no quizzes.
 */
@Composable
fun QuizzesBody(values: PaddingValues) {
    LoadingContent(values)
}

@Composable
fun QuizzesRoute(
    vm: QuizzesListViewModel = hiltViewModel()
) {
    // These composition locals are read here and passed unchanged to handleQuizzesEvent for each
    // effect.
    val navController = LocalNavController.current
    val activity = LocalActivity.current
    val config = LocalAppConfig.current
    val preferences = LocalUserPreferences.current
    val scope = rememberCoroutineScope()

    // The activity's result code picks the follow-up. RESULT_OK sends PaymentCongratulations, and
    // any other code, a cancel included, sends RefreshRequested. The dispatch runs in a coroutine
    // from rememberCoroutineScope.
    val resultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        scope.launch {
            vm.dispatchAction(if (result.resultCode == android.app.Activity.RESULT_OK) SimpleAction.PaymentCongratulations else SimpleAction.RefreshRequested)
        }
    }
    // This launcher ignores the result and always asks the view model to refresh.
    val refreshLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        vm.dispatchAction(SimpleAction.RefreshRequested)
    }

    // Each effect from vm.effectFlow goes to handleQuizzesEvent, which gets both launchers so it
    // can start activities whose results come back through the callbacks above.
    ObserveEffects(vm.effectFlow) { event ->
        handleQuizzesEvent(event, config, refreshLauncher, activity, resultLauncher, navController, preferences)
    }
    // ScreenShown is sent to the view model through OnResumeEffect, keyed on null.
    OnResumeEffect(null) { vm.dispatchAction(SimpleAction.ScreenShown) }

    // collectAsState turns the state flow into Compose state, so each new value recomposes
    // QuizzesLayout.
    val state by vm.getStateFlow().collectAsState()

    // dispatchAction is passed as a reference, so list taps and top bar actions reach the same
    // view model.
    QuizzesLayout(
        state = state,
        handleScreen = vm::dispatchAction
    )
}

@Composable
fun QuizzesLayout(
    state: QuizzesListScreenState,
    handleScreen: (Action) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // selected starts false and survives recomposition. The list sets it to true when a blocked
    // quiz is tapped, and the top bar actions receive this same MutableState.
    val selected = remember { mutableStateOf(false) }
    val theme = LocalThemeRepository.current
    // A new QuizzesContent is built each time the top bar composes, so it always holds the current
    // state and the shared list state, scope and flag.
    Scaffold(
        topBar = { QuizzesContent(state, handleScreen, theme, scope, listState, selected).Content() },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padding ->
        QuizzesScreen(state, padding, listState, state.isPremiumAccess, { selected.value = true }, handleScreen)
    }
}

/**
 * Matches exact, case-sensitive level names: "Beginner" gives "FCE" and "Intermediate" gives
 * "CAE". Any other text, such as "beginner" in lower case, falls through to "CPE".
 */
fun toExamCode(level: String): String {
    return  when (level) {
        "Beginner"    -> "FCE"
        "Intermediate"-> "CAE"
        else          -> "CPE"
    }
}
