/*
 * The exam simulator's running exam, from the view model's state to each part's page. ExamScreen
 * collects the state, moves to the results route once the last part is finished, and passes the
 * state to the reading or the listening body. ExamBody shows loading, the error view or the header
 * above a pager that only the view model's current page moves. The page content comes from
 * ExamPagerContent, and a listening exam's audio events reach the pages through LocalExamEvents.
 * ExamPartPage draws one part: its title, a timer that counts only while the screen is resumed,
 * the finish button that sends those seconds, and the part's own screen.
 */
package brirarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.format.formatTime
import audio.player.AudioPlayer
import audio.player.AudioPlayerState
import app.simulation.observeSeconds
import com.obletro.core.base.Action
import com.obletro.exam_simulator.R
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.exam_simulator_domain.ExamSimulationType
import app.ui.composables.ReadingCorrectionSheetContent
import locals.LocalTheme
import exam.reading.ui.MultipleQuestionsHeader
import exam.reading.ui.MissingSentencesBottomSheetContent
import exam.reading.ui.MissingSentencesContent
import app.ui.composables.SimulationContentLambda
import app.ui.composables.ExerciseButtonLambda
import exam.reading.ui.matchingExercise
import exam.reading.ui.matchingPeopleExercise
import androidx.compose.runtime.currentComposer
import exam.reading.ui.AnswerOptionWrapper
import exam.reading.ui.CollapsedSummary
import exam.reading.ui.ReadingSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import androidx.compose.foundation.ScrollState
import app.exercise.AudioPlayerEffect
import app.exercise.CoroutineScopeHolder
import app.exercise.GappedTextScreen
import app.exercise.ListeningExamScreen
import app.exercise.PicturesExerciseScreen
import locals.LocalNavController

/** The exam simulator's routes: the running exam and its results. */
internal const val EXAM_ROUTE = "exam_simulator_root"
internal const val EXAM_RESULTS_ROUTE = "exam_simulator_results"

/** A listening exam's audio player events, for the part pages of its pager. */
internal val LocalExamEvents = staticCompositionLocalOf<SharedFlow<*>?> { null }

/** The exam's screens, called from Java and from the merged lambdas of other parts. */
internal object ExamComposables2 {
    /**
     * The running exam of [viewModel]: a reading exam through [ExamContent], a listening exam through
     * [ExamContentWithEvents] with the audio player's events. Once its last part is finished the
     * results replace it.
     */
    @JvmStatic
    @Composable
    fun ExamScreen(viewModel: ExamSimulationViewModel) {
        // Each new state from uiState recomposes this screen, and the lambdas below read
        // state.value at the time they run.
        val state = viewModel.uiState.collectAsState()
        val navController = LocalNavController.current
        // The simulation must be present because before loading both numbers can be 0, and 0 >= 0
        // would count as finished. With 4 parts, currentPage 4 finishes the exam.
        val finished = state.value.simulation != null && state.value.currentPage >= state.value.partCount
        // Keyed on finished, so this runs again only when the flag flips, and it navigates only on
        // true. popUpTo with inclusive takes the exam route off the back stack, so going back from
        // the results skips the finished exam.
        LaunchedEffect(finished) {
            if (finished) {
                navController.navigate(EXAM_RESULTS_ROUTE) { popUpTo(EXAM_ROUTE) { inclusive = true } }
            }
        }
        val header: @Composable () -> Unit = { ExamHeader(state.value, viewModel.lifecycleSource) }
        // A reading exam passes no audio events, and a listening exam passes the value of
        // audioPlayerLazy as its event flow.
        when (state.value.type) {
            ExamSimulationType.Reading -> ExamContent(
                state.value, viewModel.lifecycleSource, state.value.currentPage, viewModel::onEvent, header
            )
            ExamSimulationType.Listening -> ExamContentWithEvents(
                state.value, viewModel.lifecycleSource, state.value.currentPage, viewModel.audioPlayerLazy.value,
                viewModel::onEvent, header
            )
        }
    }

    /** The exam's title and the time spent on its finished parts. */
    @Composable
    fun ExamHeader(state: ExamSimulationScreenState, time: LiveData<Int>) {
        // The seconds come from the view model's lifecycleSource LiveData through observeSeconds,
        // so the header recomposes as they change.
        val seconds = observeSeconds(time)
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                text = stringResource(
                    if (state.type == ExamSimulationType.Reading) R.string.exam_reading_title else R.string.exam_listening_title
                ),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            // The seconds are widened to Long for formatTime.
            Text(text = stringResource(R.string.exam_result_time, formatTime(seconds.toLong())))
        }
    }

    /**
     * A reading exam: loading, the error view, or [header] above the part on [currentPage]; the part's
     * finish button sends the seconds spent on it.
     */
    @JvmStatic
    @Composable
    fun ExamContent(
        state: ExamSimulationScreenState,
        lifecycleSource: LiveData<Int>,
        currentPage: Int,
        onAction: (Action) -> Unit,
        header: @Composable () -> Unit,
    ) = ExamBody(state, lifecycleSource, currentPage, null, onAction, header)

    /** The body of [ExamContent] and [ExamContentWithEvents]. */
    @Composable
    private fun ExamBody(
        state: ExamSimulationScreenState,
        lifecycleSource: LiveData<Int>,
        currentPage: Int,
        events: SharedFlow<*>?,
        onAction: (Action) -> Unit,
        header: @Composable () -> Unit,
    ) {
        // Loading is checked before emptyViewData, so a state with both set still shows the
        // spinner.
        val emptyView = state.emptyViewData
        when {
            state.loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            emptyView != null -> Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Text(text = emptyView.title, style = MaterialTheme.typography.headlineMedium)
                Text(text = emptyView.message, style = MaterialTheme.typography.bodyMedium)
            }
            else -> Column(modifier = Modifier.fillMaxSize()) {
                header()
                // The pager follows the part the view model is on; the page after the last shows the results.
                val pagerState = rememberPagerState(initialPage = currentPage) { state.partCount + 1 }
                // Swiping is turned off below, so this effect is the only thing that moves the
                // pager. It runs whenever the view model's currentPage changes.
                LaunchedEffect(currentPage) { pagerState.animateScrollToPage(currentPage) }
                // The no-op lambda and a scope remembered here are handed to ExamPagerContent. Its
                // result is cast to the pager's page-content type when it is passed on.
                val content = ExamPagerContent(state, onAction, {}, lifecycleSource, pagerState, rememberCoroutineScope())
                // Reading exams provide null here, so their pages see no audio events.
                CompositionLocalProvider(LocalExamEvents provides events) {
                    @Suppress("UNCHECKED_CAST")
                    HorizontalPager(pagerState, userScrollEnabled = false, pageContent = content as @Composable PagerScope.(Int) -> Unit)
                }
            }
        }
    }

    /** A listening exam: as [ExamContent]; [events] are the audio player's one-off events. */
    @JvmStatic
    @Composable
    fun ExamContentWithEvents(
        state: ExamSimulationScreenState,
        lifecycleSource: LiveData<Int>,
        currentPage: Int,
        events: SharedFlow<*>,
        onAction: (Action) -> Unit,
        header: @Composable () -> Unit,
    ) {
        ExamBody(state, lifecycleSource, currentPage, events, onAction, header)
    }

    /**
     * The part on [page]: its title, the seconds spent on it so far (when its screen shows none), a
     * listening part's audio player, its finish button and the part's screen, which a listening
     * part's audio [events] reach.
     */
    @Composable
    internal fun ExamPartPage(state: ExamSimulationScreenState, page: Int, events: SharedFlow<*>?, onAction: (Action) -> Unit) {
        // A page with no part, such as the page after the last part, draws nothing.
        val (title, _) = state.parts().getOrNull(page) ?: return
        // Listening parts are listed in page order: pictures, extracts, gapped text, then multiple
        // choice. Page 1 takes the extracts' URL, and page 4 or later gets null. A reading exam
        // always gets null.
        val audioUrl = state.listeningExam?.let { listOf(it.pictures, it.extracts, it.gappedText, it.multipleChoice) }
            ?.getOrNull(page)?.audioUrl
        // Keyed on the page, so each new part starts counting from 0.
        val elapsed = remember(page) { mutableLongStateOf(0L) }
        // A listening exam always has its own part screen. A reading exam has one on every page
        // except 2, so only reading page 2 shows the plain timer line below.
        val partScreen = state.listeningExam != null || page == 0 || page == 1 || page == 3 || page == 4 || page == 5
        // The part's time stands still while the app is in the background.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The loop is cancelled when the page changes or the page leaves the composition. A second
        // spent paused or stopped is skipped, so 10 seconds with 3 of them in the background adds
        // 7.
        LaunchedEffect(page) {
            while (true) {
                delay(1000L)
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) elapsed.longValue += 1L
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.exam_result_part_title, (page + 1).toString(), stringResource(title)),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            // This shows only where partScreen is false, which is reading page 2.
            if (!partScreen) Text(text = stringResource(R.string.exam_signs_timer) + " " + formatTime(elapsed.longValue))
            if (audioUrl != null && !partScreen) key(page) {
                AudioPlayer(AudioPlayerState.Loading, audioUrl, null, MaterialTheme.colorScheme.primary)
            }
            // The multiple choice part, once checked, finishes through its own buttons.
            if (state.readingExam?.multipleChoiceDataHandler?.correctionsMap == null || page != 4) Button(onClick = { onAction(FinishExerciseButtonTapped(elapsed.longValue)) }) {
                Text(text = stringResource(R.string.exam_finish_part))
            }
            // This shows only on page 2, and only when the reading exam's multipleQuestions is of
            // the MultipleQuestions type.
            if (state.readingExam?.multipleQuestions is ReadingExerciseDetailEntity.MultipleQuestions && page == 2) {
                MultipleQuestionsPart(state, onAction)
            }
            // key(page) gives each part a fresh scroll position, scope and partTime, so a new part
            // does not start scrolled down.
            if (partScreen) key(page) {
                val scrollState = rememberScrollState()
                val scope = rememberCoroutineScope()
                val color = MaterialTheme.colorScheme.primary
                // partTime is shared by the matching and missing-sentences composables of this
                // part.
                val partTime = remember { mutableStateOf(0L) }
                Column(modifier = Modifier.weight(1f).verticalScroll(scrollState)) {
                    if (state.listeningExam != null) {
                        // Without provided events, the listening part gets an empty shared flow,
                        // which never emits.
                        ListeningPart(state, page, scope, scrollState, events ?: MutableSharedFlow<Any?>(), onAction)
                    } else if (page == 0) {
                        // Reading pages are dispatched by number: 0 goes to
                        // SimulationContentLambda, 1 to the people matching, 4 to multiple choice
                        // and 5 to ExerciseButtonLambda. The else branch covers the remaining
                        // page, 3, with missing sentences.
                        SimulationContentLambda(state, scrollState, LocalTheme.current, onAction, 0).invoke(this, currentComposer, 0)
                    } else if (page == 1) {
                        matchingPeopleExercise(0, color.value.toLong(), state, scope, currentComposer, partTime, null, onAction, scrollState)
                    } else if (page == 4) {
                        MultipleChoicePart(state, scrollState, onAction)
                    } else if (page == 5) {
                        ExerciseButtonLambda(state, onAction, scrollState, 0).invoke(this, currentComposer, 0)
                    } else {
                        MissingSentencesContent(state, scrollState, scope, null, color, partTime, onAction)
                    }
                }
                // The options of the gap that a tap chose, while the part is unchecked.
                val gaps = state.readingExam?.multipleChoiceDataHandler
                // This is the index of the gap the user chose, or null while none is chosen.
                val gap = gaps?.multipleChoiceIndex
                if (page == 4 && gap != null && gaps.correctionsMap == null) {
                    // Only choices whose completableId equals the chosen gap are kept, and each
                    // value is split on commas and trimmed. A value of "went, goes" becomes the
                    // two options "went" and "goes", both tied to that gap.
                    val options = state.readingExam?.multipleChoice?.choices.orEmpty()
                        .filter { it.completableId.toInt() == gap }
                        .flatMap { choice -> choice.value.split(",").map { AnswerOptionWrapper(gap, it.trim()) } }
                    // The primary colour is passed as its ARGB int widened to Long.
                    CollapsedSummary(options, color.toArgb().toLong(), gap, {}, onAction)
                }
                // The texts to choose from, once a person of the unchecked matching part is chosen.
                val matching = state.readingExam?.matchingDataHandler
                // The texts are drawn in a second weighted column, sharing the space with the part
                // above, and only until the matching part has corrections.
                if (page == 1 && matching?.matchingTitle != null && matching.correctionsMap == null) {
                    Column(modifier = Modifier.weight(1f)) {
                        matchingExercise(0, color.value.toLong(), state, scope, currentComposer, partTime, null, onAction, scrollState)
                    }
                }
                // The sentences to choose from, once a gap of the unchecked part is chosen.
                val sentences = state.readingExam?.missingSentencesDataHandler
                // The sentence list needs a chosen gap and no corrections yet, so it disappears
                // once the part is checked.
                if (page == 3 && sentences?.missingSentenceIndex != null && sentences.correctionsMap == null) {
                    Column(modifier = Modifier.weight(1f)) {
                        MissingSentencesBottomSheetContent(state, null, scrollState, color, scope, partTime, onAction)
                    }
                }
            }
        }
    }

    /** The reading exam's multiple choice part: its gapped text, timer and check and finish buttons. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MultipleChoicePart(state: ExamSimulationScreenState, scrollState: ScrollState, onAction: (Action) -> Unit) {
        // A new scaffold state is remembered for each part's key, and both callbacks are no-ops
        // here.
        ReadingSheet(state, scrollState, rememberBottomSheetScaffoldState(), {}, {}, onAction)
    }

    /** The listening part on [page]: pictures, extracts, gapped text or multiple choice. */
    @Composable
    private fun ListeningPart(
        state: ExamSimulationScreenState,
        page: Int,
        scope: CoroutineScope,
        scrollState: ScrollState,
        events: SharedFlow<*>,
        onAction: (Action) -> Unit,
    ) {
        val color = MaterialTheme.colorScheme.primary
        @Suppress("UNCHECKED_CAST")
        val effects = events as Flow<AudioPlayerEffect>
        // Page 0 goes to the pictures screen, and page 2 to the gapped text, which falls back to
        // id 0 without one. Any other page goes to ListeningExamScreen, which receives the page
        // number.
        when (page) {
            0 -> PicturesExerciseScreen(state, color, CoroutineScopeHolder(scope), scrollState, effects, onAction)
            2 -> GappedTextScreen(
                state, state.listeningExam?.gappedText?.id ?: 0L, CoroutineScopeHolder(scope), scrollState, effects, onAction
            )
            else -> ListeningExamScreen(page, state, color, scope, scrollState, state.appNameAbbreviation, effects, onAction)
        }
    }

    /** The multiple-questions part: its text above, its questions below, each scrolled alone. */
    @Composable
    private fun ColumnScope.MultipleQuestionsPart(state: ExamSimulationScreenState, onAction: (Action) -> Unit) {
        // The same timer flag, starting true, is shared by the header and the correction sheet, so
        // either can stop it.
        val timerState = remember { mutableStateOf(true) }
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        val color = MaterialTheme.colorScheme.primary
        // Each of the two columns takes half of the remaining height.
        Column(modifier = Modifier.weight(1f).verticalScroll(scrollState)) {
            MultipleQuestionsHeader(state, timerState, scrollState, scope, color, onAction)
        }
        Column(modifier = Modifier.weight(1f)) {
            ReadingCorrectionSheetContent(LocalTheme.current, state, null, scrollState, timerState, onAction)
        }
    }

    /** Asks whether to quit the exam: [onConfirm] quits, [onDismiss] stays. */
    @JvmStatic
    @Composable
    fun Content(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Tapping outside the dialog or pressing back calls onDismiss, just as the back button
        // does.
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(text = stringResource(R.string.exam_quit_message)) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.button_quit)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.back)) } },
        )
    }
}
