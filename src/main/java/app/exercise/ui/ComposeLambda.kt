/*
 * Draws one of thirteen Compose screen fragments, picked by the integer kind, from three untyped
 * objects held in the outer, inner and helper fields. Each branch casts those fields to the types
 * it needs, so a kind must be paired with matching objects, or a ClassCastException follows at the
 * first cast. Compose calls invoke with the current Composer and its change flags, and every
 * branch first tries to skip. Several branches then build callbacks and cache them in the
 * composition through rememberedValue and updateRememberedValue inside a replace group, rebuilding
 * them only when an input reports a change. Each branch ends by calling a composable body such as
 * a top bar, an exam screen, a settings screen or a quiz screen.
 */
package app.exercise.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.ai.AIAppScreenContent
import app.callbacks.WrappedCallback
import app.dictionary.ui.DictionaryEmptyContent
import app.dictionary.ui.DictionaryViewModel
import app.events.SettingsEventHandler
import app.exercise.options.CompletableOptions
import exercise.screen.ExerciseScreenState
import app.exercises.listening.HeaderContentLambda
import app.exercises.listening.ThemedButtonContent
import app.listing.ListingLambda
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.navigation2.ExternalNavigator
import app.quiz3.QuizScreenState
import app.quiz3.QuizViewModel
import app.results.ActivityResultLambda
import settings.ui.NotificationCollector
import settings.ui.SettingsViewModel
import settings.ui.UserStateCollector
import app.sheets.SheetActionLambda
import app.shorts.ui.ExplanationComponents
import app.root.BottomNavigation
import components.AppTopBar
import app.settings.ThemeRepository as ThemeManager
import app.tips.GlobalBottomSheetData
import app.ui.common.ScreenContentLambda
import components.userStartSection
import app.ui.content.ContentVariants
import app.ui.content.TopicCardsScreenState
import app.ui.content.ToolbarContent
import app.ui.util.ContentBox
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.user_domain.User
import com.obletro.grammar.GrammarMainActivity
import com.obletro.profile.settings.SettingsActivity
import com.obletro.quizzes.screens.exercise.QuizActivity
import brirarel.ui.ExamComposables2
import brirarel.ui.ExamHeaderContent
import brirarel.ui.ExamSimulationScreenState
import brirarel.ui.ExamSimulationViewModel
import kotlinx.coroutines.flow.SharedFlow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.automirrored.filled.List

/**
 * Several composable lambda bodies merged into one class; [kind] selects the body that runs.
 */
class ComposeLambda(
    val outer: Any?,
    val inner: Any?,
    val helper: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the coroutine scope second and stores it as helper, so both constructors give the same
     * field layout. For example, ComposeLambda(3, scope, user, sheetState) sets outer to user,
     * inner to sheetState and helper to scope.
     */
    constructor(kind: Int, scope: kotlinx.coroutines.CoroutineScope, outer: Any?, inner: Any?) : this(outer, inner, scope, kind)

    /**
     * Compose calls this as a two-argument composable lambda. p1 must be the Composer and p2 the
     * integer change flags, or the casts below throw. The result is always Unit, because the
     * drawing happens as side effects on the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // rememberedValue returns Composer.Empty when nothing has been stored at the current slot
        // yet. This is how each branch detects the first composition and builds its cached values.
        val empty = androidx.compose.runtime.Composer.Empty
        // Kinds 0 to 11 have their own branches. Any other value, negative ones included, falls to
        // the quiz screen in the final branch.
        when (kind) {
            0 -> {
                // The body is skipped, keeping the output of the last composition, when the low
                // two bits of changed equal 2 and the composer allows skipping. A changed value of
                // 2 or 6 gives 2 and may skip, while 0, 1 or 3 always runs the body. Every branch
                // opens with this same test.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val lang = outer as String
                    // The dialog title is the label CourseUtils gives for this course type string.
                    val title = CourseUtils.typeLabel(lang)
                    // Only the exact strings uoe and reading pick their own icon resources. Every
                    // other course type uses the default icon.
                    val icon = when (lang) {
                        "uoe" -> 2131755212
                        "reading" -> 2131755047
                        else -> 2131755037
                    }
                    // startReplaceGroup and endReplaceGroup must pair. The remembered click
                    // handler is read and written between them, so it keeps its own slot.
                    composer.startReplaceGroup(1958559933)
                    val sheet = inner as GlobalBottomSheetData
                    val scope = helper as kotlinx.coroutines.CoroutineScope
                    // This uses or rather than || so that both changed calls always run. Each call
                    // records its argument in the slot table, and skipping one would shift the
                    // slots read afterwards.
                    val invalid = composer.changed(sheet) or composer.changed(scope)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt on first composition or when the sheet or the scope
                    // differs from last time. Otherwise the stored ActionCallback2 is reused, so
                    // the dialog receives the same click instance on every recomposition.
                    if (invalid || onClick == empty) {
                        onClick = ActionCallback2(0, sheet, scope)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The content is invoked with changed 0, so it has no skip information from
                    // this call and always runs its body.
                    val content: @androidx.compose.runtime.Composable () -> Unit = { titledExamDialog(title, icon, onClick as () -> Unit) }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                // Each branch returns Unit explicitly, the value this Function2 gives for a
                // composable body.
                return Unit
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // helper holds the exam's screen state. Its value is read several times below,
                    // and each read subscribes this composition to later changes of the state.
                    val screenState: State<*> = helper as MutableState<*>
                    val type = (screenState.value as ExamSimulationScreenState).type
                    val viewModel = outer as ExamSimulationViewModel
                    // The ordinal of the screen type chooses the layout. Ordinal 0 gives the plain
                    // exam content, ordinal 1 adds audio player events, and any higher ordinal
                    // throws after opening and closing an empty group.
                    when (type.ordinal) {
                        0 -> {
                            // Each case opens its own replace group with a distinct key, so a
                            // change of type replaces the previous layout's slots instead of
                            // reusing them.
                            composer.startReplaceGroup(1324876150)
                            val value = screenState.value as ExamSimulationScreenState
                            val currentPage = (screenState.value as ExamSimulationScreenState).currentPage
                            composer.startReplaceGroup(-234352258)
                            val viewModelChanged = composer.changed(viewModel)
                            var setAction = composer.rememberedValue()
                            if (viewModelChanged || setAction == empty) {
                                // The bound reference viewModel::dispatchAction is stored, so
                                // ExamContent receives the same function object on every
                                // recomposition until the view model changes.
                                setAction = viewModel::dispatchAction
                                composer.updateRememberedValue(setAction)
                            }
                            composer.endReplaceGroup()
                            // The header is wrapped as a tracked composable lambda built from
                            // ExamHeaderContent variant 0. It is called from the content's
                            // trailing slot with the composer current at that point.
                            val header = composableLambda(composer, 1794714190, true, ExamHeaderContent(viewModel, 0))
                            val examContent: @androidx.compose.runtime.Composable () -> Unit = {
                                ExamComposables2.ExamContent(
                                    value,
                                    inner as androidx.lifecycle.LiveData<Int>,
                                    currentPage,
                                    setAction as (Action) -> Unit,
                                ) { (header as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) }
                            }
                            (examContent as (Composer, Int) -> Unit).invoke(composer, 0)
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(1325251591)
                            val value = screenState.value as ExamSimulationScreenState
                            val currentPage = (screenState.value as ExamSimulationScreenState).currentPage
                            composer.startReplaceGroup(-234340162)
                            val viewModelChanged = composer.changed(viewModel)
                            var setAction = composer.rememberedValue()
                            if (viewModelChanged || setAction == empty) {
                                setAction = viewModel::dispatchAction
                                composer.updateRememberedValue(setAction)
                            }
                            composer.endReplaceGroup()
                            // The events are taken from the view model's lazily created audio
                            // player and passed on as a SharedFlow, so the content reacts to
                            // emissions rather than to a state value.
                            val events = viewModel.audioPlayerLazy.value as SharedFlow<*>
                            // This case uses the same header as case 0, but ExamHeaderContent gets
                            // variant 1 and the lambda gets its own key.
                            val header = composableLambda(composer, -1654097033, true, ExamHeaderContent(viewModel, 1))
                            val examContent: @androidx.compose.runtime.Composable () -> Unit = {
                                ExamComposables2.ExamContentWithEvents(
                                    value,
                                    inner as androidx.lifecycle.LiveData<Int>,
                                    currentPage,
                                    events,
                                    setAction as (Action) -> Unit,
                                ) { (header as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) }
                            }
                            (examContent as (Composer, Int) -> Unit).invoke(composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // The group is kept balanced before throwing, matching the pairing
                            // used by the other cases.
                            composer.startReplaceGroup(-234358421)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null visibility value (not set yet) follows the system's dark setting.
                    val visible = (outer as MutableState<*>).value as Boolean?
                    val activity = inner as AIAppExerciseActivity
                    // helper must be a ScreenState. It is passed to AIAppScreenContent with the
                    // activity and variant 1.
                    val state = helper as ScreenState
                    // The surface colour of the current MaterialTheme is read inside the
                    // composable. It is passed to ApplyColors as a Long colour value before the
                    // themed content is drawn.
                    val content: @androidx.compose.runtime.Composable () -> Unit = {
                        val color = androidx.compose.material3.MaterialTheme.colorScheme.surface
                        display.ContentBox.ApplyColors(colors.ColorValue(color.value.toLong()), visible ?: androidx.compose.foundation.isSystemInDarkTheme())
                        // In the drag-and-drop layer, as the other exercise screens: it draws the bottom message.
                        theme.AppTheme { ui.draganddrop.DragAndDropContent.DragAndDropContent { AIAppScreenContent(activity, state, 1).invoke(androidx.compose.runtime.currentComposer, 0) } }
                    }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet-opening handler is cached in its own replace group, keyed on the
                    // scope and the sheet state.
                    composer.startReplaceGroup(-999716106)
                    val scope = helper as kotlinx.coroutines.CoroutineScope
                    val scopeChanged = composer.changed(scope)
                    val sheetState = inner as androidx.compose.material3.SheetState
                    // The scope is compared with changed, which uses equality, and the sheet state
                    // with changedInstance, which uses identity. So a new SheetState object always
                    // rebuilds the handler, even if it compares equal to the old one.
                    val invalid = scopeChanged or composer.changedInstance(sheetState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == empty) {
                        // SheetActionLambda variant 1 keeps the scope and the sheet state it acts
                        // on when the start section is tapped.
                        onClick = SheetActionLambda(1, scope, sheetState)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The user's picture (or the start icon with no user), its tap opening the sheet.
                    val start: @androidx.compose.runtime.Composable () -> Unit = { userStartSection(outer as User?, onClick as () -> Unit) }
                    (start as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The visibility value in helper may be null. It is passed on unchanged to the
                    // navigation host, with outer as its NavHostController.
                    val visible = (helper as MutableState<*>).value as Boolean?
                    // The bar takes its colours from the theme, which the activity sets from the app's colour.
                    val appColor = (inner as GrammarMainActivity).coreAppData.appColor
                    val bar: @androidx.compose.runtime.Composable () -> Unit = { BottomNavigation.BottomNavigationHost(outer as androidx.navigation.NavHostController, visible) }
                    (bar as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The answer text in helper is shown only when inner returns exactly false. A
                    // result of true, null or anything else passes null instead. For example,
                    // inner returning false with helper "B" calls ExplanationCard(text, false,
                    // "B").
                    val answer = if ((inner as Function0<*>).invoke() == false) helper as String else null
                    val explanation: @androidx.compose.runtime.Composable () -> Unit = { ExplanationComponents.ExplanationCard(outer as String, false, answer) }
                    (explanation as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = outer as androidx.activity.ComponentActivity
                    val themeManager = inner as ThemeManager
                    // The navigation icon from HeaderContentLambda is wrapped as a tracked
                    // composable lambda. It is slotted into AppTopBar under the fixed title
                    // Speaking.
                    val navigationIcon = composableLambda(composer, -775177498, true, HeaderContentLambda(activity, themeManager))
                    // helper is the toggle callback. It is handed to ThemedButtonContent variant 0
                    // together with the theme manager, and that button fills the bar's actions
                    // slot.
                    val onToggle = helper as Function1<*, *>
                    val toggle = composableLambda(composer, -1736802713, true, ThemedButtonContent(themeManager, onToggle, 0))
                    val topBar: @androidx.compose.runtime.Composable () -> Unit = {
                        AppTopBar("Speaking", navigationIcon = { (navigationIcon as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) }, actions = { (toggle as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) })
                    }
                    (topBar as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screenState = outer as ExerciseScreenState
                    // When the screen has no data or no choices, this branch draws nothing at all,
                    // not even an empty row.
                    val choiceValues = screenState.data?.choices?.map { it.value }
                    if (choiceValues != null) {
                        val selectedId = screenState.selectedCompletableId
                        // selectedCompletableId counts from 1, so an id of 2 reads the choice at
                        // index 1. A value such as "a,b" splits at commas into two options. With
                        // no selection, the option list is empty but the row is still drawn.
                        val options = if (selectedId != null) {
                            ContentBox.toOptionList((choiceValues[selectedId.toInt() - 1] as CharSequence).split(","))
                        } else {
                            emptyList<String>()
                        }
                        // The row is tinted with the course colour stored on the screen state.
                        val color = screenState.courseColor.toColor()
                        composer.startReplaceGroup(-1678912538)
                        val onSelect = inner as () -> Unit
                        // changedInstance compares by identity, so a new lambda object from the
                        // caller rebuilds the wrapper even when it behaves the same.
                        val invalid = composer.changedInstance(onSelect)
                        var callback = composer.rememberedValue()
                        if (invalid || callback == empty) {
                            // WrappedCallback variant 25 wraps onSelect, and the wrapper is stored
                            // so the row gets a stable instance.
                            callback = WrappedCallback(25, onSelect)
                            composer.updateRememberedValue(callback)
                        }
                        composer.endReplaceGroup()
                        // OptionsRow is called directly with this composer and changed 0. helper
                        // must be the one-argument callback the row calls with a chosen option.
                        CompletableOptions.OptionsRow(
                            options,
                            color,
                            screenState.selectedCompletableId,
                            callback as () -> Unit,
                            helper as Function1<*, *>,
                            composer,
                            0,
                        )
                    }
                }
                return Unit
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = outer as androidx.activity.ComponentActivity
                    val themeManager = inner as ThemeManager
                    // This builds the same top bar layout as branch 6, but with an empty title and
                    // DictionaryEmptyContent as the navigation icon. The actions come from
                    // ScreenContentLambda variant 27 over the dictionary view model.
                    val navigationIcon = composableLambda(composer, 348988122, true, DictionaryEmptyContent(activity, themeManager))
                    val viewModel = helper as DictionaryViewModel
                    val actions = composableLambda(composer, -44010823, true, ScreenContentLambda(27, themeManager, viewModel))
                    val topBar: @androidx.compose.runtime.Composable () -> Unit = {
                        AppTopBar("", navigationIcon = { (navigationIcon as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) }, actions = { (actions as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) })
                    }
                    (topBar as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Three composition locals are read here: the navigator, the theme manager and
                    // the parent activity. Each cast fails if the provided value has another type.
                    val navigator = ((@androidx.compose.runtime.Composable { LocalDefaults.navigator.current }) as (Composer, Int) -> Any?).invoke(composer, 0) as ExternalNavigator
                    val themeManager = ((@androidx.compose.runtime.Composable { LocalDefaults.localTheme.current }) as (Composer, Int) -> Any?).invoke(composer, 0) as ThemeManager
                    val activity = ((@androidx.compose.runtime.Composable { LocalParentActivityProvider.localParentActivity.current }) as (Composer, Int) -> Any?).invoke(composer, 0) as androidx.activity.ComponentActivity
                    composer.startReplaceGroup(-2055252625)
                    var darkMode = composer.rememberedValue()
                    // With structural equality, writing a value equal to the current one does not
                    // trigger recomposition.
                    val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
                    // The dark-mode state is remembered without keys, so it is seeded from
                    // themeManager.isDarkTheme() only on first composition. After that it changes
                    // only through the collector below.
                    if (darkMode == empty) {
                        darkMode = androidx.compose.runtime.mutableStateOf<Any?>(themeManager.isDarkTheme(), policy)
                        composer.updateRememberedValue(darkMode)
                    }
                    val darkModeState = darkMode as MutableState<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2055249722)
                    var user = composer.rememberedValue()
                    val settingsActivity = outer as SettingsActivity
                    // Like the dark-mode state, the user state is seeded once from the settings
                    // activity's user manager and then kept across recompositions.
                    if (user == empty) {
                        user = androidx.compose.runtime.mutableStateOf<Any?>(settingsActivity.userManager.user, policy)
                        composer.updateRememberedValue(user)
                    }
                    val userState = user as MutableState<*>
                    composer.endReplaceGroup()
                    // isDarkTheme reads the system setting for this composition. Together with the
                    // theme manager, it keys the collector built below.
                    val darkTheme = ContentBox.isDarkTheme(composer)
                    composer.startReplaceGroup(-2055245489)
                    // A change of the theme manager or of the system dark setting rebuilds the
                    // NotificationCollector. The collector is given the mutable dark-mode state it
                    // writes into.
                    val darkModeChanged = composer.changed(themeManager) or composer.changed(darkTheme)
                    var darkModeEffect = composer.rememberedValue()
                    if (darkModeChanged || darkModeEffect == empty) {
                        darkModeEffect = NotificationCollector(themeManager, darkTheme, darkModeState as MutableState<Any?>)
                        composer.updateRememberedValue(darkModeEffect)
                    }
                    composer.endReplaceGroup()
                    // LaunchedEffect is keyed on Unit, so it starts the collector stored at that
                    // moment once, when this branch enters composition. It runs until the branch
                    // leaves composition, and a newly remembered collector does not restart it.
                    val darkModeLaunch: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.runtime.LaunchedEffect(Unit, darkModeEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
                    (darkModeLaunch as (Composer, Int) -> Unit).invoke(composer, 0)
                    composer.startReplaceGroup(-2055239485)
                    val activityChanged = composer.changed(settingsActivity)
                    var userEffect = composer.rememberedValue()
                    if (activityChanged || userEffect == empty) {
                        // UserStateCollector gets the settings activity and the user state it
                        // updates. It is rebuilt only when the activity instance changes.
                        userEffect = UserStateCollector(settingsActivity, userState as MutableState<Any?>)
                        composer.updateRememberedValue(userEffect)
                    }
                    composer.endReplaceGroup()
                    val userLaunch: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.runtime.LaunchedEffect(Unit, userEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
                    (userLaunch as (Composer, Int) -> Unit).invoke(composer, 0)
                    // The launcher starts any Intent for a result. Each ActivityResult goes to
                    // ActivityResultLambda variant 22, which holds the scope and the settings view
                    // model.
                    val contract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
                    composer.startReplaceGroup(-2055231790)
                    val scope = helper as kotlinx.coroutines.CoroutineScope
                    val scopeChanged = composer.changed(scope)
                    val viewModel = inner as SettingsViewModel
                    val resultChanged = scopeChanged or composer.changed(viewModel)
                    var onResult = composer.rememberedValue()
                    if (resultChanged || onResult == empty) {
                        onResult = ActivityResultLambda(22, scope, viewModel)
                        composer.updateRememberedValue(onResult)
                    }
                    composer.endReplaceGroup()
                    // rememberLauncherForActivityResult keeps the same launcher across
                    // recompositions. Because of that, the launcher can serve as a stable key for
                    // the event handler below.
                    val launcher = ((@androidx.compose.runtime.Composable { androidx.activity.compose.rememberLauncherForActivityResult(contract, onResult as (androidx.activity.result.ActivityResult) -> Unit) }) as (Composer, Int) -> Any?).invoke(composer, 0) as androidx.activity.result.ActivityResultLauncher<android.content.Intent>
                    // ObserveAsEvents passes every value of the view model's effectFlow to
                    // SettingsEventHandler variant 14. That handler is built from the activity,
                    // the navigator, the launcher and the parent activity.
                    val events = viewModel.effectFlow
                    composer.startReplaceGroup(-2055215741)
                    // All four keys are joined with or, so every changed call runs and keeps its
                    // slot in order, even after an earlier key has already changed.
                    val handlerChanged = composer.changed(settingsActivity) or composer.changed(navigator) or
                        composer.changed(launcher) or composer.changed(activity)
                    var onEvent = composer.rememberedValue()
                    if (handlerChanged || onEvent == empty) {
                        onEvent = SettingsEventHandler(settingsActivity, navigator, launcher, activity, 14)
                        composer.updateRememberedValue(onEvent)
                    }
                    composer.endReplaceGroup()
                    val collect: @androidx.compose.runtime.Composable () -> Unit = { app.events.ObserveAsEvents<Any?>(events, null, onEvent as suspend (Any?) -> Unit) }
                    (collect as (Composer, Int) -> Unit).invoke(composer, 0)
                    // The body is ScreenContentLambda variant 28 over the view model and the
                    // dark-mode state. AppTheme wraps it with the state's current value, and a
                    // null value is passed through unchanged.
                    val body = composableLambda(composer, -150646354, true, ScreenContentLambda(28, viewModel, darkModeState))
                    val themed: @androidx.compose.runtime.Composable () -> Unit = {
                        app.theme.AppTheme(darkModeState.value as Boolean?) { (body as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) }
                    }
                    (themed as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bar's title is the topic name from the screen state in outer. inner is
                    // the callback handed to ToolbarContent for the navigation icon.
                    val title = (outer as TopicCardsScreenState).topicName
                    val onSelect = inner as (Any?) -> Unit
                    val themeManager = helper as ThemeManager
                    val navigationIcon = composableLambda(composer, 830486648, true, ToolbarContent(onSelect, themeManager))
                    // The three content variants are the same empty content; the bar has no actions.
                    val actions = ContentVariants.VARIANT_0
                    val topBar: @androidx.compose.runtime.Composable () -> Unit = {
                        AppTopBar(title, navigationIcon = { (navigationIcon as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) }, actions = { (actions as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) })
                    }
                    (topBar as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This draws a 25 dp list icon tinted with the theme's onPrimary colour. A tap
                    // runs ListingLambda, built from the callback in outer, the scope and the
                    // scroll state.
                    val modifier: Modifier = androidx.compose.ui.Modifier.size(25.dp)
                    val scope = helper as kotlinx.coroutines.CoroutineScope
                    val animatable = inner as androidx.compose.foundation.ScrollState
                    val onClick = outer as Function1<*, *>
                    val clickableModifier = modifier.clickable(onClick = ListingLambda(onClick, scope, animatable))
                    val icon: @androidx.compose.runtime.Composable () -> Unit = {
                        androidx.compose.material3.Icon(
                            androidx.compose.material.icons.Icons.AutoMirrored.Filled.List,
                            null,
                            clickableModifier,
                            androidx.compose.material3.MaterialTheme.colorScheme.onPrimary,
                        )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any kind not matched above lands here. helper must be the visibility state,
                    // outer the quiz view model and inner the QuizActivity.
                    val visible = (helper as MutableState<*>).value as Boolean?
                    val viewModel = outer as QuizViewModel
                    val body: @androidx.compose.runtime.Composable () -> Unit = {
                        val composer = androidx.compose.runtime.currentComposer
                        // Unlike branch 2, no colour is given: the bars take the theme's.
                        display.ContentBox.ApplyColors(null, visible ?: androidx.compose.foundation.isSystemInDarkTheme())
                        val quizState = viewModel.getStateFlow().collectAsState().value as QuizScreenState
                        composer.startReplaceGroup(-485733696)
                        val viewModelChanged = composer.changed(viewModel)
                        var onAnswer = composer.rememberedValue()
                        if (viewModelChanged || onAnswer == empty) {
                            // Inside the body, the dispatch reference is remembered in its own
                            // group keyed on the view model. collectAsState makes every new value
                            // of the quiz state flow recompose this body with the latest
                            // QuizScreenState.
                            onAnswer = viewModel::dispatchAction
                            composer.updateRememberedValue(onAnswer)
                        }
                        composer.endReplaceGroup()
                        (inner as QuizActivity).QuizScreen(quizState, onAnswer as (app.quiz3.QuizAction) -> Unit)
                    }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
        }
    }
}
