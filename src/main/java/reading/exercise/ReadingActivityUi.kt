/*
 * Renders a reading exercise screen in Compose. ReadingActivityScreen chooses between a loading
 * view, a connectivity banner and the exercise itself, and keeps the status and navigation bar
 * colours in step with two bottom sheets. ExerciseContent draws a rating header and then hands the
 * body to a composable chosen by the exercise subtype. ReadingTimer shows the title with the timer
 * value below it. The scroll state, coroutine scope and sheet controller are created once in
 * ReadingActivityScreen and passed down, so the sheet details and the exercise body share one
 * scroll position and one sheet. User intents leave through the single action callback as
 * ExerciseAction values.
 */
@file:JvmName("ReadingActivityUi")

package reading.exercise

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import app.collections.toStableMap
import app.connectivity.ConnectivityBanner
import app.connectivity.EmptyViewData
import com.obletro.core.extensions.formatCompactNumber
import app.lifecycle.rememberLifecycleState
import app.locals.LocalDefaults
import app.navigation.BackPressHandler
import app.pager.nextFontIncrement
import app.reading.ui.MatchingQuestionsContent
import app.reading.ui.MissingParagraphsContent
import app.reading.ui.MissingSentencesWithTimer
import app.reading.ui.MultipleMatchingScreen
import app.reading.ui.PeopleMatchingContent
import app.reading.ui.SignsScreen
import app.reading.ui.readingExerciseContent
import app.settings.courseBrush
import app.settings.ColorPalette
import app.sheet.SheetController
import app.sheet.TopicHelpers.TopicSurface
import app.sheet.rememberSheetController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import bottomsheet.LocalGlobalBottomSheet
import app.titles.MatchingTitlesMenu
import app.ui.components2.ShowQuestionPrompt
import app.ui.composables.ActionSheetContent
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.reading.R
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rating.ui.ContentBoxModifier
import rating.ui.RatingSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadingActivityScreen(viewModel : ReadingExerciseScreenState, timerSeconds: LiveData<Int>, action: (ExerciseAction) -> Unit) {

    // Timer seconds as state, passed on to ExerciseContent and from there to the per-type screens.
    val timerState = rememberLifecycleState(timerSeconds)

    // Created here, not in the children, so that the exercise column and the sheet details scroll
    // and launch against the same objects.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    // A stored theme preference wins, and only a null preference falls back to the system dark
    // setting.
    val isDarkMode = LocalDefaults.localTheme.current.readDarkMode() ?: isSystemInDarkTheme()

    // One modal sheet state serves both uses: the controller wraps it for showing and hiding,
    // while back handling and the bar-colour effect read it directly.
    val state = rememberModalBottomSheetState()
    val sheetController = rememberSheetController(state)

    // This collected flag decides whether TopicSurface is composed at all, not just whether it is
    // drawn.
    val isQuestionCardShown = sheetController.isVisible.collectAsState()

    val systemUiController = rememberSystemUiController()
    val navigationBarColor = ColorPalette.barColor(isDarkMode)

    // Read once from the course and kept across recompositions. Back navigation uses it to restore
    // the status bar before closing.
    var backgroundColor by remember {
        mutableStateOf(viewModel.activity.course.backgroundColor.toColor())
    }

    val readingActivityActivity = viewModel.activity

    // MultipleQuestions exercises use the course colour for the bars where other exercises use the
    // palette or theme colours.
    val isMultipleQuestions = viewModel.exercise is ReadingExerciseDetailEntity.MultipleQuestions
    val globalBottomSheet = LocalGlobalBottomSheet.current

    if (isMultipleQuestions)
        // Keyed on matchingTitle, so a new value disposes and reruns it. On dispose the sheet is
        // asked to hide and the navigation bar goes back to the palette colour.
        DisposableEffect(viewModel.matchingTitle) {
            systemUiController.setNavigationBarColor(viewModel.activity.course.backgroundColor.toColor(), !isDarkMode)
            onDispose {
                scope.launch { state.hide() }
                systemUiController.setNavigationBarColor(navigationBarColor, !isDarkMode)
            }
        }

    // Used for the status bar and also for the navigation bar while the question sheet is not
    // hidden.
    val statusBarColor = if (isDarkMode) Color.Black else Color.White

    // Status and navigation bar colours follow the state of both sheets.
    LaunchedEffect(globalBottomSheet.sheetState.currentValue) {
        // Only the Hidden value acts. While the global sheet is open, this effect leaves the
        // status bar as it is.
        if (globalBottomSheet.sheetState.currentValue == SheetValue.Hidden)
            systemUiController.setStatusBarColor(
                if (isMultipleQuestions) viewModel.activity.course.backgroundColor.toColor() else statusBarColor,
                !isDarkMode
            )
    }

    LaunchedEffect(state.currentValue) {
        // Hidden restores the course or palette colour. Any other sheet value, such as expanded,
        // sets the plain black or white bar colour.
        if (state.currentValue == SheetValue.Hidden)
            systemUiController.setNavigationBarColor(
                if (isMultipleQuestions) viewModel.activity.course.backgroundColor.toColor() else navigationBarColor,
                !isDarkMode
            )
        else
            systemUiController.setNavigationBarColor(statusBarColor, !isDarkMode)
    }

    BackPressHandler(false) {
        // Back closes an open sheet first. The exercise is closed, and the bar colours restored,
        // only on a back press with no sheet showing.
        if (state.isVisible) {
            sheetController.hide()
        } else {
            systemUiController.setStatusBarColor(backgroundColor, !isDarkMode)
            systemUiController.setNavigationBarColor(navigationBarColor, !isDarkMode)
            action(ExitTapped.Instance)
        }
    }

    // Loading takes precedence, so a state that is loading and also has an emptyView shows
    // LoadingContent, not the banner.
    if (viewModel.loading)
        LoadingContent()
    else if (viewModel.emptyView != null)
        // The banner's call to action sends ClickAction.Next and does not retry.
        ConnectivityBanner(viewModel.emptyView, onTapCtaAction = { action(ClickAction.Next) })
    else {
        // Bottom padding equal to the navigation bar inset keeps the content and prompts above the
        // system bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        ) {

            ExerciseContent(viewModel, timerState, scrollState, scope, sheetController, readingActivityActivity.course.backgroundColor.toColor(), action)

            // Only MultipleQuestions, MultipleMatching and CrossMatching activities get a prompt
            // for opening the sheet; the other types show none.
            if (readingActivityActivity.type is ReadingCourseActivityEntity.Type.MultipleQuestions)
                ShowQuestionPrompt(sheetController, readingActivityActivity.course.backgroundColor.toColor())

            if (readingActivityActivity.type is ReadingCourseActivityEntity.Type.MultipleMatching ||
                readingActivityActivity.type is ReadingCourseActivityEntity.Type.CrossMatching)
                ShowQuestionPrompt(sheetController, readingActivityActivity.course.backgroundColor.toColor(), "Tap to display the texts")

            if (isQuestionCardShown.value)
                // The details get the same scroll state and scope as the exercise column, so
                // actions in the sheet can move the main content.
                TopicSurface(
                    state,
                    sheetController,
                    content = { ReadingActivityDetails(viewModel, sheetController, scrollState, scope, action) }
                )
        }
    }
    // The app-wide sheet (the timer's info icon shows the activity's tips in it), in the screen's theme.
    app.tips.GlobalBottomSheetHost()
}

/**
 * Shows the connectivity banner content inside a content box as the loading view, in the same dark
 * or light choice as the screen.
 */
@Composable
fun LoadingContent() {
    val innerModifier = Modifier.ContentBoxModifier(true)

    val theme = LocalDefaults.localTheme.current.readDarkMode() ?: isSystemInDarkTheme()

    ActionSheetContent(content = { ConnectivityBannerContent(innerModifier, theme) })
}

/**
 * Builds a title row and a timer line. Both texts add the user's font increment to the headline
 * size.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadingTimer(modifier: Modifier = Modifier, viewModel: ReadingExerciseScreenState, timerState: MutableState<Int?>) {
    val globalBottomSheet = LocalGlobalBottomSheet.current
    val scope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()
    val surfaceColor = MaterialTheme.colorScheme.surface

    val isDarkMode = LocalDefaults.localTheme.current.readDarkMode() ?: isSystemInDarkTheme()

    Column(modifier = modifier.fillMaxWidth().padding(vertical = 16.dp).padding(bottom = 16.dp)) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The size is the increment plus the headlineMedium size. For example, an increment of
            // 2 with a 28sp headline gives 30sp.
            Text(
                text = viewModel.exerciseTitle,
                color = MaterialTheme.colorScheme.primary,
                fontSize = (viewModel.fontIncrement.value.toFloat() + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.SemiBold)
            )

            // The let returns the menu call's result, so titlesShown is non-null whenever the
            // titles are non-empty, and null only for an empty map.
            val titlesShown = viewModel.matchingTitle.takeIf { it.isNotEmpty() }?.let {
                MatchingTitlesMenu(modifier, it.toStableMap(), expandable = true)
            }

            // Without matching titles an icon opens the global sheet instead.
            if (titlesShown == null)
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = modifier.size(20.dp).composed {
                        ExerciseContentLambda(systemUiController, surfaceColor.value.toLong(), !isDarkMode, globalBottomSheet, scope, viewModel).invoke(this, androidx.compose.runtime.currentComposer, 0) as Modifier
                    },
                    tint = viewModel.activity.course.backgroundColor.toColor()
                )
        }
        Spacer(modifier = modifier.height(8.dp))

        // An empty string stands in for a null timer, so the line keeps its place before the first
        // tick.
        val current = timerState.value?.formatCompactNumber() ?: ""

        Text(
            text = current,
            color = MaterialTheme.colorScheme.tertiary,
            fontSize = (viewModel.fontIncrement.value.toFloat() + MaterialTheme.typography.headlineMedium.fontSize.value).sp,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Medium, fontStyle = FontStyle.Italic)
        )
    }
}

/**
 * Lays out a vertically scrolling column: the rating header first, then a padded body picked by
 * the exercise subtype.
 */
@Composable
@JvmName("ExerciseContent")
fun ExerciseContent(viewModel : ReadingExerciseScreenState, timerState: MutableState<Int?>, scrollState: ScrollState, scope: CoroutineScope, sheetController: SheetController, backgroundColor: Color, action: (ExerciseAction) -> Unit) {

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        val exercise = viewModel.activity
        // The type's name is passed to RatingSheet as its type label.
        val activityType = exercise.type.name

        // The when covers every ReadingCourseActivityEntity.Type, so a new type needs a title
        // here. Some branches use is checks and others compare with a single value.
        val title = stringResource(
            when (exercise.type) {
                is ReadingCourseActivityEntity.Type.MissingParagraphs -> R.string.reading_paragraph_matching
                is ReadingCourseActivityEntity.Type.MultipleQuestions -> R.string.reading_multiple_questions
                ReadingCourseActivityEntity.Type.Matching -> R.string.reading_matching
                ReadingCourseActivityEntity.Type.MissingSentences -> R.string.reading_missing_sentences
                ReadingCourseActivityEntity.Type.Signs -> R.string.signs
                ReadingCourseActivityEntity.Type.MultipleMatching -> R.string.reading_multiple_choice_matching
                ReadingCourseActivityEntity.Type.CrossMatching -> R.string.reading_cross_matching
            }
        )

        // The exercise title replaces the type title when matching titles are present.
        val activityName = if (viewModel.matchingTitle.isNullOrEmpty()) title else viewModel.exerciseTitle

        // isRatingAvailable needs both a loaded exercise and a non-null score. The callbacks map
        // to actions: pause to ExitTapped, shown to Submit, rating selected to Retry, dismissed to
        // Skip. A font tap sends the next increment after the current one.
        RatingSheet(
            type = activityType,
            subTitle = activityName,
            backgroundColor = courseBrush(viewModel.activity.course.name),
            fontScale = viewModel.fontIncrement,
            isRatingAvailable = viewModel.exercise?.score != null,
            ratingData = viewModel.ratingData,
            pause = { action(ExitTapped.Instance) },
            ratingActions = RatingActionsData(
                onShown = { action(ClickAction.Submit)},
                onRatingSelected = { action(ExerciseAction.Retry)},
                onDismissed = { action(ClickAction.Skip)},
            ),
            onFontSizeClick = { action(OnFontSizeChangeFinished(nextFontIncrement(viewModel.fontIncrement))) },
            updateUserRatings = { action(SendExerciseRating(it)) }
        )

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The body is chosen from the loaded exercise detail, not the activity type.
            // SignsScreen and readingExerciseContent get no sheet controller.
            when (viewModel.exercise) {
                is ReadingExerciseDetailEntity.MissingParagraphs -> MissingParagraphsContent(viewModel, timerState, scrollState, scope, sheetController, backgroundColor, action)
                is ReadingExerciseDetailEntity.MultipleQuestions -> readingExerciseContent(viewModel, timerState, scrollState, scope, backgroundColor, action)
                is ReadingExerciseDetailEntity.Signs -> SignsScreen(viewModel, timerState, scrollState, scope, backgroundColor, action)
                is ReadingExerciseDetailEntity.Matching -> PeopleMatchingContent(viewModel, timerState, scrollState, scope, sheetController, backgroundColor, action)
                is ReadingExerciseDetailEntity.MissingSentences -> MissingSentencesWithTimer(viewModel, timerState, scrollState, scope, sheetController, backgroundColor, action)
                is ReadingExerciseDetailEntity.MultipleMatching -> MultipleMatchingScreen(viewModel, timerState, scrollState, scope, sheetController, backgroundColor, action)
                is ReadingExerciseDetailEntity.CrossMatching -> MatchingQuestionsContent(viewModel, timerState, scrollState, scope, sheetController, backgroundColor, action )
                // No exercise detail yet shows the default empty banner, whose action sends
                // ExerciseAction.Retry.
                null -> ConnectivityBanner(EmptyViewData.DEFAULT, onTapCtaAction = { action(ExerciseAction.Retry) })
            }
        }
    }
}
