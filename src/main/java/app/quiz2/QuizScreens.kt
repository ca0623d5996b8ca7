/*
 * Renders a quiz landing screen as a scrolling grid of quiz cards, two per row. QuizScreen gathers
 * the view model, the composition locals and the app's colour, name and level. It connects the
 * result launcher, one-off events and lifecycle resume to the view model, then passes the
 * collected state to QuizScaffoldContent. That composable owns the scroll position and the
 * info-card visibility, and shares both between the top bar and QuizGrid, which builds the rows of
 * QuizCard. A card tap goes back up through the onQuizClick callback to the view model's
 * onQuizClick.
 */
package app.quiz2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.AnimatedInfoSection
import app.ui.components.ScreenPlaceholder
import app.ui.events.ObserveAsEvents
import app.ui.format.roundScore
import app.ui.icons.BlockedIcon
import app.ui.icons.NoScoreIcon
import app.ui.lifecycle.OnLifecycleResume
import app.ui.locals.LocalAnalytics
import app.ui.locals.LocalAppController
import app.ui.locals.LocalComponentActivity
import app.ui.locals.LocalDrawerState
import app.ui.locals.LocalNavigator
import app.ui.theme.NeutralGray
import app.ui.theme.ScoreHigh
import app.ui.theme.ScoreLow
import app.ui.theme.ScoreMedium
import app.ui.theme.TextGray
import app.ui.theme.levelBrush
import app.ui.util.isWideScreen
import app.ui.util.rememberResultLauncher
import com.obletro.core.extensions.toColor
import com.obletro.quizzes_domain.entity.QuizEntity
import kotlinx.coroutines.launch

@Composable
fun QuizScreen(
    viewModel: QuizzesLandingViewModel = hiltViewModel()
) {
    val appController = LocalAppController.current
    val navigator = LocalNavigator.current
    val analytics = LocalAnalytics.current
    val activity = LocalComponentActivity.current
    val scope = rememberCoroutineScope()

    // Launcher results are passed to the view model from a coroutine in the composition scope
    // rather than straight from the callback, and that scope is cancelled when this composable
    // leaves composition.
    val launcher = rememberResultLauncher(
        onResult = { result -> scope.launch { viewModel.onLauncherResult(result) } }
    )

    // Each event from viewModel.events is handled with the navigator, app controller, launcher and
    // activity captured above, so the launcher has to be created before this call.
    ObserveAsEvents(viewModel.events, null) { event ->
        handleQuizzesLandingEvent(event, navigator, appController, launcher, activity)
    }

    // The view model is notified every time the lifecycle resumes, not only on first composition.
    OnLifecycleResume(null) { viewModel.onResume() }

    // Collecting as State recomposes everything below whenever the view model publishes a new
    // QuizzesLandingState.
    val state by viewModel.state.collectAsState()

    // Core app data
    val coreAppData = viewModel.coreAppData
    // The stored app colour is converted here and later used as the tint of each card's no-score
    // icon.
    val color = coreAppData.appColor.toColor()
    val appNameAbbreviation = coreAppData.appNameAbbreviation
    val appNameExtended = coreAppData.appNameExtended
    val appLevel = coreAppData.appLevel

    QuizScaffoldContent(
        state = state,
        color = color,
        appNameAbbreviation = appNameAbbreviation,
        appNameExtended = appNameExtended,
        appLevel = appLevel,
        onQuizClick = viewModel::onQuizClick
    )
}

/**
 * Draws one quiz tile: a gradient box at least 300dp tall with 20dp rounded corners, drawn at half
 * opacity when the quiz is blocked. It shows a score badge or a blocked icon at top left, the
 * question count at top right, the quiz number in the centre and the extended name at the bottom.
 */
@Composable
fun QuizCard(
    modifier: Modifier,
    questionCount: Int,
    quiz: QuizEntity,
    color: Color,
    brush: Brush,
    nameExtended: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .heightIn(min = 300.dp)
            .background(brush, RoundedCornerShape(20.dp))
            .alpha(if (quiz.isBlocked) 0.5f else 1f)
            .padding(10.dp)
            .composed {
                // Wrapping clickable in composed lets remember give each card its own interaction
                // source. With indication set to null, a tap shows no ripple, and the tap is
                // handled whether or not the quiz is blocked.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
    ) {
        // A blocked quiz shows only the blocked icon, in place of the score badge.
        if (quiz.isBlocked) {
            Icon(
                imageVector = BlockedIcon,
                contentDescription = null,
                modifier = Modifier.size(42.dp),
                tint = NeutralGray
            )
        } else {
            val userScore = quiz.userScore
            // Score badge colour: low up to 4, medium from 4 to 6, high above
            val scoreColor = if (userScore != null) {
                // A score of exactly 4 is caught by the first branch, so medium covers scores
                // above 4 up to 6 inclusive. For example, 3.5 is low, 5.0 and 6.0 are medium, and
                // 6.5 is high.
                when {
                    userScore <= 4f -> ScoreLow
                    userScore in 4f..6f -> ScoreMedium
                    else -> ScoreHigh
                }
            } else {
                // With no score, the badge is neutral grey and holds the no-score icon in the app
                // colour.
                NeutralGray
            }
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(48.dp)
                    .background(scoreColor, RoundedCornerShape(100)),
                contentAlignment = Alignment.Center
            ) {
                if (quiz.userScore != null) {
                    // The text is roundScore's result converted with toString.
                    Text(
                        text = quiz.userScore?.let { roundScore(it) }.toString(),
                        color = Color.White,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Icon(
                        imageVector = NoScoreIcon,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = color
                    )
                }
            }
        }

        // The count comes from the caller, not from the quiz itself.
        Text(
            text = "$questionCount Questions",
            modifier = Modifier.align(Alignment.TopEnd),
            color = TextGray.copy(alpha = 0.6f),
            fontWeight = FontWeight.Light,
            letterSpacing = 0.6.sp,
            style = MaterialTheme.typography.displaySmall
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The quiz number is centred across the full card width at a fixed size of 86sp.
            Text(
                text = quiz.number.toString(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 86.sp)
            )
        }

        // The 16dp bottom padding adds to the card's 10dp inner padding, which lifts the name off
        // the lower edge.
        Text(
            text = nameExtended,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.onTertiary,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall
        )
    }
}

/**
 * Delegates to the shared screen placeholder and passes the scaffold padding through unchanged.
 */
@Composable
fun QuizPlaceholderContent(paddingValues: PaddingValues) {
    ScreenPlaceholder(paddingValues)
}

/**
 * Takes the state and callbacks from its caller and holds only UI state of its own: drawer access,
 * a coroutine scope, the scroll position and whether the info card is shown.
 */
@Composable
fun QuizScaffoldContent(
    state: QuizzesLandingState,
    color: Color,
    appNameAbbreviation: String,
    appNameExtended: String,
    appLevel: String,
    onQuizClick: (QuizEntity) -> Unit
) {
    val drawerState = LocalDrawerState.current
    val scope = rememberCoroutineScope()
    // The same ScrollState drives the grid's verticalScroll and is also given to the top bar, so
    // the bar can read how far the grid has scrolled.
    val scrollState = rememberScrollState()
    // The top bar gets this MutableState itself, while the grid gets only its current value and
    // resets it to false through onDismissInfo.
    val showInfo = remember { mutableStateOf(false) }

    // appLevel is passed as both backgroundLevel and appLevel, so the card gradient and the
    // question count follow the same level.
    Scaffold(
        topBar = {
            QuizTopBar(
                state = state,
                scope = scope,
                scrollState = scrollState,
                drawerState = drawerState,
                showInfo = showInfo
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddingValues ->
        QuizGrid(
            state = state,
            scrollState = scrollState,
            showInfo = showInfo.value,
            onDismissInfo = { showInfo.value = false },
            appNameAbbreviation = appNameAbbreviation,
            appColor = color,
            backgroundLevel = appLevel,
            appLevel = appLevel,
            appNameExtended = appNameExtended,
            paddingValues = paddingValues,
            onQuizClick = onQuizClick
        )
    }
}

/**
 * Lays out an optional info card followed by the quizzes in rows of two. The column is inset by
 * the scaffold padding and scrolls vertically with the shared state.
 */
@Composable
fun QuizGrid(
    state: QuizzesLandingState,
    scrollState: ScrollState,
    showInfo: Boolean,
    onDismissInfo: () -> Unit,
    appNameAbbreviation: String,
    appColor: Color,
    backgroundLevel: String,
    appLevel: String,
    appNameExtended: String,
    paddingValues: PaddingValues,
    onQuizClick: (QuizEntity) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            // Horizontal screen padding from a dimension resource
            .padding(horizontal = dimensionResource(2131165326))
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // AnimatedInfoSection shows or hides the info card according to showInfo.
        AnimatedInfoSection(showInfo, 0, 0) {
            InfoCard(onDismiss = onDismissInfo)
        }

        // Quizzes are laid out two per row
        for (pair in state.quizzes.windowed(2, 2)) {
            // windowed(2, 2) yields only complete, non-overlapping pairs, so pair[0] and pair[1]
            // always exist, and an empty quiz list produces no rows. On wide screens each row
            // takes half the column width, and the column centres it.
            Row(
                modifier = Modifier.fillMaxWidth(if (isWideScreen()) 0.5f else 1f)
            ) {
                // The first card takes half the row and the second fills the rest. In a 400dp row,
                // the first is 200dp including its 4dp end padding and the second is 200dp
                // including its 4dp start padding, which leaves an 8dp gap. Level B2 gives 14
                // questions per card, and any other level gives 20.
                QuizCard(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .padding(end = 4.dp),
                    questionCount = if (appLevel == "B2") 14 else 20,
                    quiz = pair[0],
                    color = appColor,
                    brush = levelBrush(backgroundLevel),
                    nameExtended = appNameExtended,
                    onClick = { onQuizClick(pair[0]) }
                )
                QuizCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp),
                    questionCount = if (appLevel == "B2") 14 else 20,
                    quiz = pair[1],
                    color = appColor,
                    brush = levelBrush(backgroundLevel),
                    nameExtended = appNameExtended,
                    onClick = { onQuizClick(pair[1]) }
                )
            }
            // An 8dp spacer separates rows, matching the 8dp horizontal gap between the two cards.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
