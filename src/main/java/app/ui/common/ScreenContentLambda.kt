/*
 * Renders one of many Compose screen fragments, chosen by the integer kind, from two untyped
 * arguments that each branch casts to the types it needs. invoke wraps Content in a composable
 * lambda and runs it with the caller's Composer and changed flags, so a plain (Composer, Int) ->
 * Unit caller can host composable UI. Each branch reads state from vm or extra, remembers callback
 * objects keyed on their inputs, and hands state plus a dispatch function to a screen composable.
 * Callers must pair each kind with matching vm and extra types, or the cast throws during
 * composition. Kinds 0 to 28 each have a branch, and any other value renders the support screen.
 */
package app.ui.common

import account.AccountViewModel
import account.ScreenStateReducer
import app.dispatch.ActionInvoker
import app.dispatch.MappingAction
import app.dispatch.StateToggleAction
import app.activities.ui.ActivitiesScreenContent
import app.activities.ui.ActivitiesScreenState
import app.aiconfig.AiConfigScreenState
import renvator.RenvaTorScreen
import app.exercise.ui2.RenvaTorScreenState
import app.exercise.ui2.ExerciseActivityCallback
import app.exercise.ui2.IndexedClickAction
import androidx.navigation.NavHostController as AnalyticsLogger
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseScreen
import base.BaseScreenContent
import buttons.ActionTextButton
import buttons.LinkTextButton
import chips.OptionChip
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity
import com.obletro.grammar.exercise_detail.GrammarExerciseActivity
import com.obletro.level_test.presentation.LevelTestActivity
import com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity
import com.obletro.profile.account.AccountActivity
import com.obletro.profile.support.SupportActivity
import com.obletro.reading.exercises.detail.ReadingExerciseActivity
import com.obletro.use_of_english.exercise.ExerciseActivity
import components.AppTopBar
import components.UserNotStartedSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import dialogs.IconClickAction
import app.dictionary.ui.DictionaryViewModel
import app.ui.composables.EffectHandler
import events.ObserveEffects
import app.exercise.ui.ActionRunnable
import exams.BottomBarContent
import app.exercise.ui.examTypesDialog
import brirarel.ui.ClickableModifierFactory
import brirarel.ui.infoClickable
import brirarel.ui.BriraRelLandingViewModel
import brirarel.ui.ScreenStateUpdater
import exercise.screen.ExerciseScreenState
import exercisescreen.ExerciseScreen
import flows.rememberFlowWithLifecycle
import app.fluency.DetailContent
import grammar.exercise.ui.ExerciseScreen as GrammarExerciseContent
import grammar.exercise.ui.GrammarExerciseScreenState
import app.leveltest.LevelTestEffectHandler
import app.leveltest.LevelTestScreenState
import app.leveltest.LevelTestViewModel
import app.pager.UsageCard
import app.pager.renderLevelScreen
import app.listening.ui.ExerciseDetailScreenContent
import app.listening.ui.ListeningExerciseScreenState
import app.nav.home.ListeningActivitiesScreenState
import app.nav.home.ScreenLayout
import loading.LoadingOverlay
import locals.LocalNavigator
import locals.LocalParentActivity
import locals.LocalThemeRepository
import modifiers.clickableNoRipple
import options.ChipOption
import payments.ViewModelScreenContent
import app.payments.PaymentTab
import purchase.SelectPaymentTab
import purchase.lifetimeTabIcon
import purchase.oneMonthTabIcon
import reading.exercise.ReadingActivityScreen
import reading.exercise.ReadingExerciseScreenState
import reading.ThemedExerciseContent
import settings.ui.SettingsScreenState
import settings.ui.SettingsViewModel
import app.settings.ui.SettingsScreen
import shared.ActionIcon
import app.ui.util.rememberResultLauncher
import sheets.DismissibleState
import app.exercises.listening.ScreenContent
import app.exercises.listening.SpeakingActivitiesScreenState
import support.state.SupportMessageViewModel
import support.state.SupportCallback
import theme.AppTheme
import app.settings.ThemeRepository
import app.coroutines.ModifierHelpers
import app.tips.GlobalBottomSheetData
import tips.ScaffoldContent

/** Composable content shared by several screens; [kind] selects which content is shown. */
class ScreenContentLambda(val kind: Int, val vm: Any?, val extra: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Wrapping Content in a lambda gives the body its own composable call, so recomposition of
        // this content follows the composer and changed mask passed to invoke.
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Each branch casts vm and extra to different types, so the kind alone decides what both
        // arguments must be.
        when (kind) {
        // Kind 0: vm supplies a title resource and extra is the action sink. The invoker is
        // remembered per onAction, so the button keeps the same click object across recompositions
        // until the callback itself changes.
        0 -> {
            val modifier = Modifier.padding(horizontal = 8.dp)
            val titleRes = (vm as TopicClickAction).titleRes
            val onAction = extra as (Action) -> Unit
            val onClick = remember(onAction) { ActionInvoker(15, onAction) }
            LinkTextButton(modifier = modifier, textRes = titleRes, onClick = onClick as () -> Unit)
        }
        // Kind 1: the runnable is rebuilt only when the bottom sheet data or the coroutine scope
        // changes, and the dialog runs it when an exam type is picked.
        1 -> {
            val bottomSheetData = vm as GlobalBottomSheetData
            val scopeHolder = extra as CoroutineScope
            val onSelectExamType = remember(bottomSheetData, scopeHolder) { ActionRunnable(bottomSheetData, scopeHolder, 1) }
            examTypesDialog(onSelectExamType as () -> Unit)
        }
        2 -> {
            // Reading .value of the activity's state holder subscribes this composition to it, so
            // each new state recomposes the screen. A null or differently typed value fails the
            // cast.
            val state = (extra as MutableState<ScreenState?>).value as ReadingExerciseScreenState
            val activity = vm as ReadingExerciseActivity
            val observable = activity.viewModel.events
            val viewModel = activity.viewModel
            ReadingActivityScreen(state, observable, viewModel::dispatchAction)
        }
        // Kind 5: the button text is one of two string resources chosen by hasSelection. When a
        // selection exists, its name goes in as the last argument, and otherwise that argument is
        // an empty string.
        5 -> {
            val modifier = Modifier.padding(horizontal = 8.dp)
            val configState = vm as AiConfigScreenState
            val textRes = when (configState.hasSelection) {
                true -> 2131755285
                false -> 2131755284
            }
            val onAction = extra as (Action) -> Unit
            val onClick = remember(onAction) { IndexedClickAction(8, onAction) }
            ActionTextButton(modifier, textRes, onClick, if (configState.hasSelection) configState.selectionName else "")
        }
        // Kind 3: a 25dp icon tinted with the theme's accent color. The infoClickable modifier,
        // bound to the landing view model in extra, gives the icon its click behavior.
        3 -> {
            val modifier = Modifier.size(25.dp).infoClickable(extra as BriraRelLandingViewModel)
            Icon(ActionIcon, null, modifier, (vm as ThemeRepository).getAccentColor())
        }
        // Kind 4: the activity callback is remembered per activity instance. The payment view
        // model and the exercise view model's dispatch function are passed alongside the current
        // state.
        4 -> {
            val state = (extra as MutableState<ScreenState?>).value as RenvaTorScreenState
            val activity = vm as AIAppExerciseActivity
            val paymentViewModel = activity.paymentViewModel
            val onActivityAction = remember(activity) { ExerciseActivityCallback(activity, 1) }
            val viewModel = activity.viewModel
            RenvaTorScreen(state, paymentViewModel, onActivityAction, viewModel::dispatchAction)
        }
        // Kind 8: extra is a NavHostController imported under the alias AnalyticsLogger. The
        // composed modifier builds the click handling from it, and the text uses the accent color
        // from the ThemeRepository in vm.
        8 -> {
            Text(text = "Close", modifier = ModifierHelpers.composed(Modifier, ClickableModifierFactory(extra as AnalyticsLogger, 1)), color = (vm as ThemeRepository).getAccentColor())
        }
        // Kind 6: the detail screen collects its state flow through a lifecycle-aware wrapper,
        // with extra as the initial value. It registers an activity-result launcher and routes
        // one-off effects through an EffectHandler.
        6 -> {
            val navigator = LocalNavigator.current
            val parentActivity = LocalParentActivity.current
            val activity = vm as FluencyTextDetailActivity
            val state = rememberFlowWithLifecycle(activity.viewModel.getStateFlow()).collectAsState(extra as ScreenState)
            val contract = ActivityResultContracts.StartActivityForResult()
            // Remembered without keys, so one updater serves every result for the life of this
            // composition.
            val onResult = remember { ScreenStateUpdater(28) }
            val launcher = rememberLauncherForActivityResult(contract, onResult)
            val viewModel = activity.viewModel
            // Keyed on all four inputs, so a new launcher, navigator or parent activity rebuilds
            // the handler that ObserveEffects calls.
            val onEffect = remember(activity, navigator, launcher, parentActivity) {
                EffectHandler(activity, navigator, launcher, parentActivity, 5)
            }
            ObserveEffects(viewModel.effectFlow, null) { onEffect(null, it) }
            // A stored dark-mode choice wins. Only when readDarkMode returns null does the system
            // setting decide.
            val darkTheme = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
            // DetailContent builds a composable lambda that is invoked at once inside the theme,
            // so the theme's colors apply to all of its content.
            AppTheme(darkTheme = darkTheme) { DetailContent(darkTheme, activity, state as MutableState<ScreenState>, 1)() }
        }
        // Kind 9: besides the state, the grammar view model's timerSeconds stream is passed so the
        // screen can show the running timer.
        9 -> {
            val state = (extra as MutableState<ScreenState?>).value as GrammarExerciseScreenState
            val vmGram = vm as GrammarExerciseActivity
            val observable = vmGram.viewModel.timerSeconds
            val viewModel = vmGram.viewModel
            GrammarExerciseContent(state, observable, viewModel::dispatchAction)
        }
        // Kinds 7 and 10 share ThemedExerciseContent and differ only in the variant number and the
        // activity type cast from vm.
        7 -> {
            val vmFet = vm as FluencyTextExerciseActivity
            val state = rememberFlowWithLifecycle(vmFet.viewModel.getStateFlow()).collectAsState(extra as ScreenState)
            val darkTheme = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
            AppTheme(darkTheme = darkTheme) { ThemedExerciseContent(1, vmFet, state, darkTheme)() }
        }
        10 -> {
            val vmEx = vm as GrammarExerciseActivity
            val state = rememberFlowWithLifecycle(vmEx.viewModel.getStateFlow()).collectAsState(extra as ScreenState)
            val darkTheme = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
            AppTheme(darkTheme = darkTheme) { ThemedExerciseContent(2, vmEx, state, darkTheme)() }
        }
        // Kind 11: the click action is keyed on both the callback and the option, so each chip
        // keeps its own MappingAction tied to its option.
        11 -> {
            val option = vm as ChipOption
            val label = option.label
            val onAction = extra as (Action) -> Unit
            val onClick = remember(onAction, option) { MappingAction(20, onAction, option) }
            OptionChip(null, label, onClick as () -> Unit)
        }
        // Kind 12: the title appends " Speaking" to the course name, so "English" becomes "English
        // Speaking". ScreenContent2 is invoked directly with the current composer and a zero
        // changed mask.
        12 -> {
            val title = (vm as SpeakingActivitiesScreenState).courseName + " Speaking"
            val onAction = extra as (Action) -> Unit
            AppTopBar(title = title, navigationIcon = { ScreenContent(onAction) }, actions = { ScreenContent2(8, onAction).invoke(currentComposer, 0) })
        }
        // Kind 13 reverses the usual roles: vm holds the state and extra holds a Lazy view model,
        // which is created on its first value read.
        13 -> {
            val state = (vm as MutableState<LevelTestScreenState>).value
            val viewModel = (extra as Lazy<*>).value as LevelTestViewModel
            renderLevelScreen(state, viewModel::setAction)
        }
        // Kind 14: the Lazy yields the same view model on every read once initialized, so the
        // effect collector and the state read share one instance.
        14 -> {
            val lazyViewModel = extra as Lazy<*>
            val vmLT = lazyViewModel.value as LevelTestViewModel
            val activity = vm as LevelTestActivity
            val onEffect = remember(activity) { LevelTestEffectHandler(activity) }
            // Each effect is handled inside coroutineScope, which returns only after any child
            // coroutines the handler starts have finished.
            ObserveEffects(vmLT.effects, null) { coroutineScope { onEffect(this, it) } }
            // collectAsState without an initial value takes the flow's current value as the
            // starting state.
            val state = (lazyViewModel.value as LevelTestViewModel).state.collectAsState()
            val darkTheme = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
            AppTheme(darkTheme = darkTheme) { ThemedExerciseContent(3, state, lazyViewModel, darkTheme)() }
        }
        // Kind 15: vm is a level test state rendered as a usage card, and extra receives the
        // card's actions.
        15 -> UsageCard(Modifier, vm as LevelTestScreenState, extra as (Action) -> Unit)
        // Kind 16: system bar icons are dark only when the system is in light mode. AppTheme here
        // uses its default dark setting rather than the stored preference.
        16 -> {
            val systemUiController = rememberSystemUiController()
            val useDarkIcons = !isSystemInDarkTheme()
            val screen = vm as BaseScreen
            val screenState = extra as ScreenState
            AppTheme { BaseScreenContent(systemUiController, screen, useDarkIcons, screenState)() }
        }
        // Kinds 17 and 18 build the title as course name, a space and a string resource, with a
        // different navigation icon and ScreenContent2 variant for each.
        17 -> {
            val title = (vm as ListeningActivitiesScreenState).courseName + " " + stringResource(2131755459)
            val onAction = extra as (Action) -> Unit
            AppTopBar(title = title, navigationIcon = { ScreenLayout(onAction) }, actions = { ScreenContent2(12, onAction).invoke(currentComposer, 0) })
        }
        18 -> {
            val title = (vm as ActivitiesScreenState).courseName + " " + stringResource(2131755459)
            val onAction = extra as (Action) -> Unit
            AppTopBar(title = title, navigationIcon = { ActivitiesScreenContent(onAction) }, actions = { ScreenContent2(13, onAction).invoke(currentComposer, 0) })
        }
        // Kind 19: vm is the user and extra is the no-argument callback for the not-started
        // section.
        19 -> UserNotStartedSection(vm as User, extra as () -> Unit)
        // Kind 20: vm is the bottom bar and extra the body. The Scaffold's inner padding is passed
        // to the body so content can stay clear of the bar.
        20 -> {
            val bottomBar = vm as @Composable () -> Unit
            val content = extra as @Composable (PaddingValues) -> Unit
            Scaffold(
                bottomBar = { BottomBarContent(bottomBar, 10)() },
                content = { innerPadding -> ScaffoldContent(content, 7)(innerPadding) }
            )
        }
        // Kind 21: only the current state and the listening view model's dispatch function reach
        // the detail content.
        21 -> {
            val state = (extra as MutableState<ScreenState?>).value as ListeningExerciseScreenState
            val viewModel = (vm as ListeningExerciseActivity).viewModel
            ExerciseDetailScreenContent(state, viewModel::dispatchAction)
        }
        // Kind 23 runs a ColumnScope extension lambda with extra as its receiver, so it must be
        // composed inside a Column.
        23 -> (vm as @Composable ColumnScope.() -> Unit)(extra as ColumnScope)
        // Kind 22: the state holder in extra is read directly, and the view model's elapsedSeconds
        // is passed for the exercise timer.
        22 -> {
            val state = (extra as MutableState<ExerciseScreenState>).value
            val activity = vm as ExerciseActivity
            val viewModel = activity.viewModel
            ExerciseScreen(state, viewModel::dispatchAction, activity.viewModel.elapsedSeconds)
        }
        // Each tab compares vm against its own PaymentTab value, so a tab that matches neither
        // leaves both unselected. Both tabs send through the same onSelect, each with its own
        // remembered SelectPaymentTab.
        24 -> { // lifetime and one-month payment options
            val tab = vm as PaymentTab
            val lifetimeSelected = tab == PaymentTab.Lifetime
            val onSelect = extra as (Action) -> Unit
            val onLifetimeClick = remember(onSelect) { SelectPaymentTab(4, onSelect) }
            Tab(selected = lifetimeSelected, onClick = onLifetimeClick, icon = lifetimeTabIcon)
            val oneMonthSelected = tab == PaymentTab.OneMonth
            val onOneMonthClick = remember(onSelect) { SelectPaymentTab(5, onSelect) }
            Tab(selected = oneMonthSelected, onClick = onOneMonthClick, icon = oneMonthTabIcon)
        }
        // Kind 25: the account screen wires results through a ScreenStateReducer remembered per
        // view model. Its effects go through a handler keyed on activity, navigator, launcher and
        // parent activity.
        25 -> {
            val darkTheme = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
            val navigator = LocalNavigator.current
            val parentActivity = LocalParentActivity.current
            val viewModel = vm as AccountViewModel
            val onResult = remember(viewModel) { ScreenStateReducer(viewModel, 0) }
            val launcher = rememberResultLauncher(onResult)
            val effects = viewModel.effectFlow
            val activity = extra as AccountActivity
            val onEffect = remember(activity, navigator, launcher, parentActivity) {
                EffectHandler(activity, navigator, launcher, parentActivity, 13)
            }
            ObserveEffects(effects, null) { onEffect(null, it) }
            AppTheme(darkTheme = darkTheme) { ViewModelScreenContent(viewModel, darkTheme, 5)() }
        }
        // Kind 26: the toggle action is remembered without keys, so it keeps the first
        // MutableState passed in extra. vm supplies the string shown as the button's text
        // argument.
        26 -> {
            val onClick = remember { StateToggleAction(28, extra as MutableState<Any?>) }
            LinkTextButton(Modifier, null, 2131755294, { onClick() }, vm as String)
        }
        27 -> {
            // 25dp icon tapped without a ripple; the click shows or hides the dictionary's info bubble.
            val modifier = Modifier.size(25.dp).clickableNoRipple(onClick = IconClickAction(extra as DictionaryViewModel, 13))
            Icon(ActionIcon, null, modifier, (vm as ThemeRepository).getAccentColor())
        }
        // Kind 28 delegates to the settings renderer below.
        28 -> renderActionContent()
                else -> { // support screen content
            // The fallback branch mirrors kind 25 for the support screen, using SupportCallback
            // for activity results and its own EffectHandler variant.
            val darkTheme = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
            val navigator = LocalNavigator.current
            val parentActivity = LocalParentActivity.current
            val viewModel = vm as SupportMessageViewModel
            // The callback is cast to the ActivityResult handler shape that rememberResultLauncher
            // expects, and it is rebuilt only when the view model changes.
            val onResult = remember(viewModel) { SupportCallback(viewModel, 0) as (androidx.activity.result.ActivityResult) -> Unit }
            val launcher = rememberResultLauncher(onResult)
            val effects = viewModel.effectFlow
            val activity = extra as SupportActivity
            val onEffect = remember(activity, navigator, launcher, parentActivity) {
                EffectHandler(activity, navigator, launcher, parentActivity, 15)
            }
            ObserveEffects(effects, null) { onEffect(null, it) }
            AppTheme(darkTheme = darkTheme) { ViewModelScreenContent(viewModel, darkTheme, 8)() }
                }
            }
    }

    /**
     * Both the settings state flow and the loading flag in extra are read during composition, so a
     * change in either recomposes the overlay and the settings screen.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderActionContent() {
        val settingsState = (vm as SettingsViewModel).getStateFlow().collectAsState().value as SettingsScreenState
        LoadingOverlay(isLoading = (extra as MutableState<Boolean>).value)
        val viewModel = vm as SettingsViewModel
        SettingsScreen(settingsState, viewModel::dispatchAction)
    }
}
