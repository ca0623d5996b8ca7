/*
 * Renders the end-of-simulation screen: a horizontal pager whose pages are the exam's parts,
 * followed by one final page of score cards. ExamResultsScreen collects the view model's state and
 * builds the pager so it opens on that final page. It asks the view model to load results once and
 * routes back presses and card taps through the shared pager state and coroutine scope.
 * ExamSimulationPager decides for each page whether to show an exercise or ExamResultsPage, which
 * picks the listening or reading layout from the simulation's runtime type.
 */
@file:JvmName("ExamResults")

package brirarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FactCheck
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.format.formatTime
import app.grading.calculateMark
import app.layout.screenLayoutInfo
import app.locals.LocalParentActivityProvider
import app.locals.LocalThemeRepository
import app.navigation.HandleBackPress
import app.settings.ColorPalette
import app.simulation.LocalSimulationPagerState
import app.simulation.SimulationScaffold
import app.system.SystemBarsColor
import app.system.isSystemDarkTheme
import app.ui.common2.CommonUiHelpers
import app.ui.grades.GradeIcons
import app.ui.support.AppUiSupport
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one part's result card: a header with the part number, the title and a pass/fail icon; a
 * row with the formatted time and the mark; and a tappable box that calls onClick. The size
 * parameter is the mark, used both to choose the grade styling and for display. For example, 5.5f
 * falls below the threshold and gets the failed icon and colour, while 6.0f gets the passed ones.
 */
@Composable
fun ScoreCard(index: Int, title: String, subtitle: String, size: Float, onClick: () -> Unit) {
    val themeRepository = LocalThemeRepository.current
    // A stored dark-mode choice wins. Only when readDarkMode returns null does the card follow the
    // system theme, and isDark then picks the card background and highlight colours.
    val isDark = themeRepository.readDarkMode() ?: isSystemDarkTheme()

    // Marks of 6 and above get the first icon and colour
    val (gradeIcon, gradeColor) = if (size >= 6) {
            Pair(CommonUiHelpers.passedIcon(), ColorPalette.PassedColor)
        } else {
            Pair(GradeIcons.failedIcon(), ColorPalette.FailedColor)
        }

    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .background(ColorPalette.cardBackground(isDark), RoundedCornerShape(10.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The string resource is formatted with the part number and title, so callers pass the
            // 1-based position here rather than the pager page.
            Text(
                text = stringResource(2131755444, index.toString(), title),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Icon(
                gradeIcon,
                "trailingIcon",
                Modifier.size(28.dp),
                gradeColor
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            thickness = 0.5.dp,
            color = ColorPalette.DividerColor
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                AppUiSupport.Rocket(),
                "",
                Modifier.size(42.dp),
                ColorPalette.IconColor
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(2131755456, subtitle),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
                // The mark is shown through Float.toString, so a whole mark such as 7f appears as
                // "7.0". It takes the same colour as the grade icon.
                Text(
                    text = stringResource(2131755455, size.toString()),
                    color = gradeColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Only this box is clickable, not the whole card. Because clickable sits after the
        // background and before the inner padding, the hit area covers the tinted box including
        // its inner padding, while the outer vertical padding stays outside it.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .background(ColorPalette.cardHighlight(isDark).copy(alpha = 0.6f), RoundedCornerShape(10.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon and label both use the theme's accent colour rather than the grade colour,
                // and the label is formatted with the same part number as the header.
                Icon(
                    Icons.Rounded.FactCheck,
                    "",
                    Modifier.size(18.dp),
                    themeRepository.getAccentColor()
                )
                Text(
                    text = stringResource(2131755445, index.toString()),
                    color = themeRepository.getAccentColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Lays out the four listening parts in pager order, each card's index being one more than the page
 * it scrolls to, so card 1 opens page 0. Time comes from each part's totalTime through formatTime,
 * and the mark from calculateMark over its corrections. Every part's correctionsMap must already
 * be set, because the !! throws a NullPointerException on a null map.
 */
@Composable
fun ListeningResults(entity: ListeningExamSimulationEntity, scope: CoroutineScope, pagerState: PagerState) {
    // The scroll is launched in the screen's scope because animateScrollToPage suspends and a
    // click callback cannot.
    ScoreCard(
        index = 1,
        title = stringResource(2131755453),
        subtitle = formatTime(entity.picturesDataHandler.totalTime),
        size = calculateMark(entity.picturesDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(0) } }
    )
    ScoreCard(
        index = 2,
        title = stringResource(2131755446),
        subtitle = formatTime(entity.extractsDataHandler.totalTime),
        size = calculateMark(entity.extractsDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(1) } }
    )
    ScoreCard(
        index = 3,
        title = stringResource(2131755447),
        subtitle = formatTime(entity.gappedTextDataHandler.totalTime),
        size = calculateMark(entity.gappedTextDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(2) } }
    )
    ScoreCard(
        index = 4,
        title = stringResource(2131755451),
        subtitle = formatTime(entity.multipleChoiceDataHandler.totalTime),
        size = calculateMark(entity.multipleChoiceDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(3) } }
    )
}

/**
 * Follows the listening pattern but with six parts mapped to pages 0 to 5. Tapping card 6 lands on
 * page 5, which is an exercise page only while partCount is at least 6.
 */
@Composable
fun ReadingResults(entity: ReadingExamSimulationEntity, scope: CoroutineScope, pagerState: PagerState) {
    ScoreCard(
        index = 1,
        title = stringResource(2131755454),
        subtitle = formatTime(entity.signsDataHandler.totalTime),
        size = calculateMark(entity.signsDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(0) } }
    )
    ScoreCard(
        index = 2,
        title = stringResource(2131755449),
        subtitle = formatTime(entity.matchingDataHandler.totalTime),
        size = calculateMark(entity.matchingDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(1) } }
    )
    ScoreCard(
        index = 3,
        title = stringResource(2131755448),
        subtitle = formatTime(entity.multipleQuestionsDataHandler.totalTime),
        size = calculateMark(entity.multipleQuestionsDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(2) } }
    )
    ScoreCard(
        index = 4,
        title = stringResource(2131755450),
        subtitle = formatTime(entity.missingSentencesDataHandler.totalTime),
        size = calculateMark(entity.missingSentencesDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(3) } }
    )
    // The fifth card reads multipleChoiceDataHandler and reuses the same title resource as the
    // fourth listening card.
    ScoreCard(
        index = 5,
        title = stringResource(2131755451),
        subtitle = formatTime(entity.multipleChoiceDataHandler.totalTime),
        size = calculateMark(entity.multipleChoiceDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(4) } }
    )
    ScoreCard(
        index = 6,
        title = stringResource(2131755452),
        subtitle = formatTime(entity.openClozeDataHandler.totalTime),
        size = calculateMark(entity.openClozeDataHandler.correctionsMap!!),
        onClick = { scope.launch { pagerState.animateScrollToPage(5) } }
    )
}

/**
 * Places the score cards inside the simulation scaffold. A simulation that is neither the
 * listening nor the reading type leaves the scaffold body empty.
 */
@Composable
internal fun ExamResultsPage(
    state: ExamSimulationScreenState,
    lifecycleSource: androidx.lifecycle.LiveData<Int>,
    pagerState: PagerState,
    scope: CoroutineScope,
    onEvent: (ExamSimulationEvent) -> Unit
) {
    SimulationScaffold(state, lifecycleSource, screenLayoutInfo(), onEvent) {
        // Copied to a local val so the smart casts in the branches below apply to it.
        val simulation = state.simulation
        if (simulation is ListeningExamSimulationEntity) {
            ListeningResults(simulation, scope, pagerState)
        } else if (simulation is ReadingExamSimulationEntity) {
            ReadingResults(simulation, scope, pagerState)
        }
    }
}

/**
 * Hosts every page of the simulation: pages 0 to partCount - 1 are exercises, and page partCount
 * is the results page. With partCount 4, pages 0 to 3 show ExamExercisePage and page 4 shows the
 * score cards.
 */
@Composable
internal fun ExamSimulationPager(
    state: ExamSimulationScreenState,
    lifecycleSource: androidx.lifecycle.LiveData<Int>,
    pagerState: PagerState,
    scope: CoroutineScope,
    onBackToResults: () -> Unit,
    onEvent: (ExamSimulationEvent) -> Unit
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        if (page == state.partCount) {
            ExamResultsPage(state, lifecycleSource, pagerState, scope, onEvent)
        } else {
            // Exercises receive onBackToResults so they can return to the final page, the same
            // action the back press uses.
            ExamExercisePage(page, state, lifecycleSource, onBackToResults, onEvent)
        }
    }
}

/**
 * Entry point of the results flow; the pager starts on the results page rather than on the first
 * exercise.
 */
@Composable
internal fun ExamResultsScreen(viewModel: ExamSimulationViewModel) {
    // collectAsState makes the screen recompose whenever uiState emits, and state.value is read
    // again on each pass.
    val state = viewModel.uiState.collectAsState()
    val lifecycleSource = remember { viewModel.lifecycleSource }
    // Both counts are read at composition time. With 4 parts the pager has 5 pages, and the
    // results page index is 4.
    val exerciseCount = state.value.partCount
    val pageCount = exerciseCount + 1
    // initialPage only applies when the pager state is first created. The page-count lambda reads
    // state.value each time, so the count follows later partCount values.
    val pagerState = rememberPagerState(initialPage = exerciseCount) { state.value.partCount + 1 }
    val scope = rememberCoroutineScope()
    val activity: androidx.activity.ComponentActivity = LocalParentActivityProvider.localParentActivity.current
    // Remembered once, so the lambda keeps the pageCount and scope from the first composition. It
    // is shared by the back handler and the exercise pages.
    val scrollToResults = remember<() -> Unit> {
        { scope.launch { pagerState.animateScrollToPage(pageCount - 1) } }
    }

    SystemBarsColor(MaterialTheme.colorScheme.surface)

    // Keyed on Unit, loadResults runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadResults()
    }

    // On the results page, back closes the activity; from any exercise page it animates back to
    // the results instead of closing.
    HandleBackPress(false) {
        if (pagerState.currentPage == pageCount - 1) {
            activity.finish()
        } else {
            scrollToResults()
        }
    }

    // Makes the pager state reachable by descendants through LocalSimulationPagerState, alongside
    // the explicit parameter passed down.
    CompositionLocalProvider(LocalSimulationPagerState provides pagerState) {
        ExamSimulationPager(state.value, lifecycleSource, pagerState, scope, scrollToResults, viewModel::onEvent)
    }
}
