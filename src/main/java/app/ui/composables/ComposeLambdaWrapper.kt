/*
 * Holds four untyped captured values plus an integer variant and, when invoked with a Composer and
 * an integer, runs one of fifteen composable bodies chosen by that variant. Each body casts the
 * four slots to the types it needs, so the constructor that filled them and the variant must
 * agree. A null or wrong-typed slot makes that cast throw when the body runs. Most bodies cache
 * their callbacks and effect lambdas in the composer's remembered-value slots, rebuilding one only
 * when nothing is stored yet or a key checked by changed or changedInstance differs. The four
 * activity-level bodies also create dark-mode and user state once per position and pass that state
 * to effects, a resume callback and a themed drawer.
 */
package app.ui.composables

import F1.E_2
import O7.e_2
import actions.PairAction
import activityactions.ActivityAction
import androidx.activity.m_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.D_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.C_2
import applifecycle.LifecycleEffects
import apptheme.Themes
import buttons.Buttons
import clicks.ScopedClickAction
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.grammar.GrammarMainActivity
import com.obletro.main.MainActivity
import com.obletro.mini.EvnoNixActivity
import com.obletro.vocabulary.VocabularyMainActivity
import detail.DetailAction
import detail.DetailUiState
import detail.DetailViewModel
import detail.EmptyMode
import detail.ItemMode
import detailviews.DetailViews
import exam.ExamComposables
import exam.ExamState
import exam.ExamViewModel
import exam.ExamViewModelAction
import exam.SheetScopeAction
import examcontent.ViewModelContentLambda
import grammarui.GrammarDarkModeEffect
import grammarui.GrammarUserEffect
import grammarui.SmartDrawerContent
import kotlinx.coroutines.CoroutineScope
import locals.AppLocals
import mainui.MainDarkModeEffect
import mainui.MainUserEffect
import miniui.MiniDrawerContent
import miniui.MiniSetupEffect
import miniui.MiniUserEffect
import navactions.NavigatorAction
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import profile.ProfileState
import profileui.ProfileComposables
import scrollactions.CallbackScrollAction
import scrolling.ScopedScrollAction
import stats.ConfirmAction
import stats.DismissAction
import stats.StatsComposables
import stats.StatsDetailState
import t.s0_2
import app.settings.ThemeRepository
import vocabularyui.VocabularyDarkModeEffect
import vocabularyui.VocabularyUserEffect
import vocabularyviews.VocabularyComposables
import app.ui.lazylist.x_2

// Composable body chosen by [variant]; the four slots hold the values captured for that body.
class ComposeLambdaWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes variant 1. lifecycleOwner goes into second and viewModel into third, which is the slot
     * order for1 reads. The parameter order differs from the slot order, so slots cannot be
     * matched to parameters by position.
     */
    constructor(
        sheetState: D_2?,
        viewModel: ExamViewModel?,
        lifecycleOwner: C_2?,
        state: MutableState<*>?,
    ) : this(first = sheetState, second = lifecycleOwner, third = viewModel, fourth = state, variant = 1)

    /**
     * Puts state in first, scope in second, onBack in third and onEvent in fourth, which is the
     * layout for6 and for13 read. The caller supplies the variant, and the variant alone decides
     * which body runs.
     */
    constructor(
        state: ScreenState?,
        onEvent: Function1<*, *>?,
        scope: e_2?,
        onBack: Function0<*>?,
        variant: Int,
    ) : this(first = state, second = scope, third = onBack, fourth = onEvent, variant = variant)

    /**
     * Fixes variant 7. for7 reads scope from first, listState from second, theme from third and
     * onEvent from fourth, which matches this mapping.
     */
    constructor(
        onEvent: Function1<*, *>?,
        scope: e_2?,
        listState: x_2?,
        theme: ThemeRepository?,
    ) : this(first = scope, second = listState, third = theme, fourth = onEvent, variant = 7)

    /**
     * Puts scrollState in third and leaves second and fourth untyped. for3 reads those two slots
     * as an e_2 scope and an event callback, while for8 reads them as a Function0 and a
     * CoroutineScope, so the variant passed decides how they are cast.
     */
    constructor(
        theme: ThemeRepository?,
        second: Any?,
        fourth: Any?,
        scrollState: s0_2?,
        variant: Int,
    ) : this(first = theme, second = second, third = scrollState, fourth = fourth, variant = variant)

    /**
     * Returns whatever the chosen body returns, and every body returns Unit. Each label is a
     * distinct constant, so the branch order has no effect. Any variant outside 0 to 13, negatives
     * included, reaches forDefault, which expects a User, a Function0, an ExternalNavigator and a
     * String in the four slots.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        2 -> for2(p1, p2)
        3 -> for3(p1, p2)
        4 -> for4(p1, p2)
        5 -> for5(p1, p2)
        6 -> for6(p1, p2)
        7 -> for7(p1, p2)
        8 -> for8(p1, p2)
        9 -> for9(p1, p2)
        10 -> for10(p1, p2)
        11 -> for11(p1, p2)
        12 -> for12(p1, p2)
        13 -> for13(p1, p2)
        0 -> for0(p1, p2)
        1 -> for1(p1, p2)
        else -> forDefault(p1, p2)
    }

    /**
     * Renders StateScreen for the ExamState in first, with the C_2 value from second, the s0_2
     * value from third and the event callback from fourth. A ScreenContentLambda built from the
     * same state, callback and s0_2 value goes through Y.f.b, and the result becomes StateScreen's
     * content argument. Nothing here is cached, so the content lambda is rebuilt on every run.
     */
    fun for0(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Runs the body unless the low two bits of p2 equal 2 and the composer reports skipping.
        // For example, p2 = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end. p2
        // = 1 gives 1, so the body runs. Every body in this class uses the same test.
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val state = first as ExamState
            val onEvent = fourth as Function1<*, *>
            val scrollState = third as s0_2
            val composable = Y.f.b(1349671421, ScreenContentLambda(state, onEvent, scrollState, 1), composer)
            ScreenScaffolds.StateScreen(state, second as C_2, scrollState, onEvent, composable, composer, 24576)
        } else composer.skipToGroupEnd()
    }

    /**
     * Renders the exam sheet layout with the D_2 value from first. Only the dismiss callback is
     * cached. The ViewModelContentLambda built from the view model, the C_2 value and the
     * MutableState is recreated on each run and passed through Y.f.b.
     */
    fun for1(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            // Opens a replaceable group around the cached dismiss callback. The matching
            // endReplaceableGroup must run before the next group or call, otherwise the composer's
            // groups fall out of balance.
            composer.startReplaceableGroup(670597446)
            val viewModel = third as ExamViewModel
            val changed = composer.changedInstance(viewModel)
            var rememberedValue = composer.rememberedValue()
            // rememberedValue returns Composer.Empty the first time this position runs. The
            // ExamViewModelAction is then built and stored, and it is rebuilt only when a
            // different view model instance arrives. This gives the sheet the same callback object
            // across recompositions.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = ExamViewModelAction(viewModel, 0)
                composer.updateRememberedValue(rememberedValue)
            }
            val onDismiss = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            val state = fourth as MutableState<*>
            val lifecycleOwner = second as C_2
            val composable = Y.f.b(1567115448, ViewModelContentLambda(viewModel, lifecycleOwner, state, 1), composer)
            ExamComposables.ExamSheetLayout(first as D_2, onDismiss, composable, composer, 384)
        } else composer.skipToGroupEnd()
    }

    /**
     * Builds the root for the EvnoNixActivity in first, using an m0_2 value in second, an e_2
     * scope in third and an E_2 value in fourth. It reads the external navigator, theme and
     * destination navigator from AppLocals and keeps dark-mode and user state. It then wires a
     * setup effect, a user effect and a resume callback, and finally wraps MiniDrawerContent in
     * AppTheme.
     */
    fun for10(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val externalNavigator = composer.consume(AppLocals.localExternalNavigator) as ExternalNavigator
            val theme = composer.consume(AppLocals.localTheme) as ThemeRepository
            composer.startReplaceableGroup(-1494192665)
            var rememberedValue = composer.rememberedValue()
            // Stored with no keys, so theme.isDarkMode() is read only on the first run at this
            // position. Later runs keep the same state object, which the setup effect and the
            // drawer content both receive.
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = Q.d_2.F(theme.isDarkMode(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue)
            }
            val darkModeState = rememberedValue as MutableState<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1494189762)
            var rememberedValue2 = composer.rememberedValue()
            val activity = first as EvnoNixActivity
            // Also keyed on nothing, so authManager.getUser() is read once and not re-read on
            // recomposition. The user effect, the resume callback and the drawer all share this
            // state object.
            if (rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = Q.d_2.F(activity.authManager.getUser(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue2)
            }
            val userState = rememberedValue2 as MutableState<*>
            composer.endReplaceableGroup()
            // The f1.i_2.h value is read on every run and serves as one of the keys below, so the
            // setup effect is rebuilt whenever that value changes.
            val isSystemDark = f1.i_2.h(composer)
            val destinationNavigator = composer.consume(AppLocals.localDestinationNavigator) as DestinationNavigator
            // Compares appLevel with the exact string "B1". Any other value, including one that
            // differs only in case, gives false.
            val isB1 = activity.getAppConfig().appLevel == "B1"
            composer.startReplaceableGroup(-1494170180)
            // The setup effect is rebuilt when the level flag, the destination navigator instance,
            // the theme instance or the f1.i_2.h value changes. The infix or evaluates every
            // changed call rather than stopping at the first true, so each call also records its
            // current argument on every run.
            val changed = composer.changed(isB1) or composer.changedInstance(destinationNavigator) or
                composer.changedInstance(theme) or composer.changed(isSystemDark)
            var rememberedValue3 = composer.rememberedValue()
            if (changed || rememberedValue3 == Composer.Companion.Empty) {
                val miniSetupEffect = MiniSetupEffect(isB1, destinationNavigator, theme, isSystemDark, darkModeState, null)
                composer.updateRememberedValue(miniSetupEffect)
                rememberedValue3 = miniSetupEffect
            }
            val setupEffect = rememberedValue3 as Function2<*, *, *>
            composer.endReplaceableGroup()
            // Runs after the setup lambda is stored, so a recomposition with unchanged keys hands
            // Q.C_2.d the very same lambda instance.
            Q.C_2.d(composer, Unit, setupEffect)
            composer.startReplaceableGroup(-1494160549)
            // Keyed only on the activity instance. userState is not a key because the remembered
            // state object stays the same at this position.
            val changed2 = composer.changedInstance(activity)
            var rememberedValue4 = composer.rememberedValue()
            if (changed2 || rememberedValue4 == Composer.Companion.Empty) {
                rememberedValue4 = MiniUserEffect(activity, userState, null)
                composer.updateRememberedValue(rememberedValue4)
            }
            val userEffect = rememberedValue4 as Function2<*, *, *>
            composer.endReplaceableGroup()
            Q.C_2.d(composer, Unit, userEffect)
            composer.startReplaceableGroup(-1494156180)
            val changed3 = composer.changedInstance(activity)
            var rememberedValue5 = composer.rememberedValue()
            if (changed3 || rememberedValue5 == Composer.Companion.Empty) {
                rememberedValue5 = ActivityAction(10, activity, userState)
                composer.updateRememberedValue(rememberedValue5)
            }
            val onResume = rememberedValue5 as Function0<*>
            composer.endReplaceableGroup()
            // OnResumeEffect gets null as its first argument and the cached ActivityAction, built
            // with tag 10, the activity and the user state.
            LifecycleEffects.OnResumeEffect(null, onResume, composer, 0)
            // Read as a nullable Boolean, so a state holding null reaches AppTheme as null.
            // Reading value inside this body also ties the body to later writes of darkModeState.
            val darkMode = darkModeState.value as Boolean?
            val scope = third as e_2
            val navController = fourth as E_2
            val drawerState = second as m0_2
            Themes.AppTheme(
                darkMode,
                Y.f.b(
                    1752394248,
                    MiniDrawerContent(darkModeState, activity, drawerState, scope, userState, navController, externalNavigator, isB1),
                    composer
                ),
                composer,
                48,
                0
            )
        } else composer.skipToGroupEnd()
    }

    /**
     * Renders the vocabulary header. fourth holds the dark-mode MutableState, read as a nullable
     * Boolean. first is the VocabularyMainActivity whose config supplies appColor, second is the
     * E_2 value, and third is the external navigator used by the click callback.
     */
    fun for11(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val darkMode = (fourth as MutableState<*>).value as Boolean?
            val appColor = (first as VocabularyMainActivity).getAppConfig().appColor
            composer.startReplaceableGroup(482779614)
            val externalNavigator = third as ExternalNavigator
            // The NavigatorAction with tag 5 is rebuilt only when a different navigator instance
            // arrives, so the header keeps one callback while the navigator stays the same.
            val changed = composer.changedInstance(externalNavigator)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = NavigatorAction(externalNavigator, 5)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            VocabularyComposables.VocabularyHeader(
                second as E_2,
                darkMode,
                onClick,
                appColor,
                composer,
                0
            )
        } else composer.skipToGroupEnd()
    }

    /**
     * Follows the same structure as for10, but for the VocabularyMainActivity in first. There is
     * no B1 flag or destination navigator, the effects are VocabularyDarkModeEffect and
     * VocabularyUserEffect, and the drawer is NavigatorDrawerContent with tag 1.
     */
    fun for12(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val externalNavigator = composer.consume(AppLocals.localExternalNavigator) as ExternalNavigator
            val theme = composer.consume(AppLocals.localTheme) as ThemeRepository
            composer.startReplaceableGroup(733565447)
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = Q.d_2.F(theme.isDarkMode(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue)
            }
            val darkModeState = rememberedValue as MutableState<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(733568350)
            var rememberedValue2 = composer.rememberedValue()
            val activity = first as VocabularyMainActivity
            if (rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = Q.d_2.F(activity.authManager.getUser(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue2)
            }
            val userState = rememberedValue2 as MutableState<*>
            composer.endReplaceableGroup()
            val isSystemDark = f1.i_2.h(composer)
            composer.startReplaceableGroup(733572561)
            // Unlike for10, this effect does not depend on a navigator or a level flag, so only a
            // new theme instance or a changed f1.i_2.h value rebuilds it.
            val changed = composer.changedInstance(theme) or composer.changed(isSystemDark)
            var rememberedValue3 = composer.rememberedValue()
            if (changed || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = VocabularyDarkModeEffect(theme, isSystemDark, darkModeState, null)
                composer.updateRememberedValue(rememberedValue3)
            }
            val darkModeEffect = rememberedValue3 as Function2<*, *, *>
            composer.endReplaceableGroup()
            Q.C_2.d(composer, Unit, darkModeEffect)
            composer.startReplaceableGroup(733577915)
            val changed2 = composer.changedInstance(activity)
            var rememberedValue4 = composer.rememberedValue()
            if (changed2 || rememberedValue4 == Composer.Companion.Empty) {
                rememberedValue4 = VocabularyUserEffect(activity, userState, null)
                composer.updateRememberedValue(rememberedValue4)
            }
            val userEffect = rememberedValue4 as Function2<*, *, *>
            composer.endReplaceableGroup()
            Q.C_2.d(composer, Unit, userEffect)
            composer.startReplaceableGroup(733582284)
            val changed3 = composer.changedInstance(activity)
            var rememberedValue5 = composer.rememberedValue()
            if (changed3 || rememberedValue5 == Composer.Companion.Empty) {
                // Passes tag 14 to ActivityAction, where for10 and for9 pass 10 and 7 with their
                // own activities.
                rememberedValue5 = ActivityAction(14, activity, userState)
                composer.updateRememberedValue(rememberedValue5)
            }
            val onResume = rememberedValue5 as Function0<*>
            composer.endReplaceableGroup()
            LifecycleEffects.OnResumeEffect(null, onResume, composer, 0)
            val darkMode = darkModeState.value as Boolean?
            val scope = third as e_2
            val navController = fourth as E_2
            val drawerState = second as m0_2
            Themes.AppTheme(
                darkMode,
                Y.f.b(
                    -189234358,
                    NavigatorDrawerContent(activity, drawerState, scope, darkModeState, userState, navController, externalNavigator, 1),
                    composer
                ),
                composer,
                48,
                0
            )
        } else composer.skipToGroupEnd()
    }

    /**
     * Renders the profile settings sheet from the settingsMode of the ProfileState in first. Its
     * confirm and dismiss callbacks are built from fourth (the event callback), second (the e_2
     * scope) and third (the back callback). It has the same shape as for6, except both actions get
     * tag 1 instead of 0.
     */
    fun for13(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val settingsMode = (first as ProfileState).settingsMode
            composer.startReplaceableGroup(1151946033)
            val onEvent = fourth as Function1<*, *>
            val scope = second as e_2
            val onBack = third as Function0<*>
            // The callbacks are compared with changed, which uses equality, and the scope with
            // changedInstance, which uses identity. A new but equal event callback therefore does
            // not rebuild the confirm action.
            val changed = composer.changed(onEvent) or composer.changedInstance(scope) or composer.changed(onBack)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = ConfirmAction(onEvent, scope, onBack, 1)
                composer.updateRememberedValue(rememberedValue)
            }
            val onConfirm = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1151951998)
            // The dismiss action captures no event callback, so only a change of scope or back
            // callback rebuilds it.
            val changed2 = composer.changedInstance(scope) or composer.changed(onBack)
            var rememberedValue1 = composer.rememberedValue()
            if (changed2 || rememberedValue1 == Composer.Companion.Empty) {
                rememberedValue1 = DismissAction(scope, onBack, 1)
                composer.updateRememberedValue(rememberedValue1)
            }
            val onDismiss = rememberedValue1 as Function0<*>
            composer.endReplaceableGroup()
            ProfileComposables.ProfileSettingsSheet(settingsMode, onConfirm, onDismiss, composer, 0)
        } else composer.skipToGroupEnd()
    }

    /**
     * Renders the leave-exam buttons. Confirm is a PairAction with tag 7 over first (a Function0)
     * and second (an m_2 value). Dismiss is a SheetScopeAction with tag 0 over third (an e_2
     * scope) and fourth (a D_2 value).
     */
    fun for2(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(200935695)
            val onLeave = first as Function0<*>
            val activity = second as m_2
            val changed = composer.changed(onLeave) or composer.changedInstance(activity)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = PairAction(7, onLeave, activity)
                composer.updateRememberedValue(rememberedValue)
            }
            val onConfirm = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(200939786)
            val scope = third as e_2
            val sheetState = fourth as D_2
            // The D_2 value is compared by equality through changed, while the scope is compared
            // by identity.
            val changed2 = composer.changedInstance(scope) or composer.changed(sheetState)
            var rememberedValue2 = composer.rememberedValue()
            if (changed2 || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = SheetScopeAction(scope, sheetState, 0)
                composer.updateRememberedValue(rememberedValue2)
            }
            val onDismiss = rememberedValue2 as Function0<*>
            composer.endReplaceableGroup()
            ExamComposables.LeaveExamButtons(onConfirm, onDismiss, composer, 0)
        } else composer.skipToGroupEnd()
    }

    /**
     * Calls t0_2.b with the value from j2.j.m(), a null second argument, the content colour from
     * the ThemeRepository in first, and a modifier. The modifier starts from k0_2.j with 25f and
     * then passes through d0.d_2.b with a ScopedScrollAction over second, fourth and third.
     */
    fun for3(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val modifier = k0_2.j(Modifier, 25f)
            val scope = second as e_2
            val onEvent = fourth as Function1<*, *>
            val scrollState = third as s0_2
            // The ScopedScrollAction is not stored through rememberedValue, so a new instance is
            // created each time this body runs.
            val modifier1 = d0.d_2.b(modifier, ScopedScrollAction(scope, onEvent, scrollState))
            t0_2.b(j2.j.m(), null, modifier1, (first as ThemeRepository).contentColor(composer), composer, 48, 0)
        } else composer.skipToGroupEnd()
    }

    /**
     * Renders the detail body from the DetailUiState held in fourth. ItemMode shows h2.a_2.D with
     * the duration, the selection flag and two cached callbacks. EmptyMode shows
     * EmptyDetailContent with a cached ScreenAction. Any other mode throws.
     */
    fun for4(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            // The MutableState is used only as a read-only State; this body never writes it.
            val uiState: State<*> = fourth as MutableState<*>
            val mode = (uiState.value as DetailUiState).mode
            val isItem = mode is ItemMode
            val viewModel = first as DetailViewModel
            // Each branch opens its own outer group with a distinct key. Switching between item
            // and empty mode therefore drops the other branch's remembered callbacks instead of
            // reusing their slots.
            if (isItem) {
                composer.startReplaceableGroup(1835722825)
                val duration = (uiState.value as DetailUiState).duration
                // contains is true only when selectedItems holds the current mode's item, so an
                // empty selection always gives false.
                val contains = (uiState.value as DetailUiState).selectedItems.contains((mode as ItemMode).item)
                composer.startReplaceableGroup(1835728498)
                val changed = composer.changedInstance(viewModel)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = DetailAction(viewModel, 1)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onFirst = rememberedValue as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1835730947)
                // Rebuilt when the view model instance changes or the mode changes by equality.
                // The PairAction with tag 14 therefore holds a mode equal to the current one
                // rather than an earlier item.
                val changed2 = composer.changedInstance(viewModel) or composer.changed(mode)
                var rememberedValue2 = composer.rememberedValue()
                if (changed2 || rememberedValue2 == Composer.Companion.Empty) {
                    rememberedValue2 = PairAction(14, viewModel, mode)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val onSecond = rememberedValue2 as Function0<*>
                composer.endReplaceableGroup()
                h2.a_2.D(0, duration, composer, onFirst, onSecond, contains)
                composer.endReplaceableGroup()
            } else {
                // The empty group is opened and closed before the throw, leaving no group open.
                // NoWhenBranchMatchedException then propagates out of invoke for any mode that is
                // neither ItemMode nor EmptyMode.
                if (mode != EmptyMode) {
                    composer.startReplaceableGroup(1835720172)
                    composer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceableGroup(1835736154)
                val title = (uiState.value as DetailUiState).title
                val message = (uiState.value as DetailUiState).message
                composer.startReplaceableGroup(1835738541)
                val scope = second as e_2
                val sheetState = third as D_2
                val changed = composer.changedInstance(scope) or composer.changed(sheetState) or
                    composer.changedInstance(viewModel)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    // Rebuilt when the scope or view model instance changes, or when the D_2 value
                    // changes by equality. The ScreenAction receives tag 4.
                    rememberedValue = ScreenAction(4, scope, viewModel, sheetState)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onAction = rememberedValue as Function0<*>
                composer.endReplaceableGroup()
                DetailViews.EmptyDetailContent(title, message, onAction, composer, 0)
                composer.endReplaceableGroup()
            }
        } else composer.skipToGroupEnd()
    }

    /**
     * Builds the root for the GrammarMainActivity in first, with the same structure as for12. The
     * resume callback is a PairAction with tag 15 instead of an ActivityAction, and the drawer is
     * SmartDrawerContent with tag 0.
     */
    fun for5(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val theme = composer.consume(AppLocals.localTheme) as ThemeRepository
            composer.startReplaceableGroup(-104396395)
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Companion.Empty) {
                // The dark-mode state is set from theme.isDarkMode() on the first run only.
                // GrammarDarkModeEffect receives it together with the theme and the f1.i_2.h
                // value.
                rememberedValue = Q.d_2.F(theme.isDarkMode(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue)
            }
            val darkModeState = rememberedValue as MutableState<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-104393492)
            var rememberedValue2 = composer.rememberedValue()
            val activity = first as GrammarMainActivity
            if (rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = Q.d_2.F(activity.authManager.getUser(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue2)
            }
            val userState = rememberedValue2 as MutableState<*>
            composer.endReplaceableGroup()
            val isSystemDark = f1.i_2.h(composer)
            composer.startReplaceableGroup(-104389281)
            val changed = composer.changedInstance(theme) or composer.changed(isSystemDark)
            var rememberedValue3 = composer.rememberedValue()
            if (changed || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = GrammarDarkModeEffect(theme, isSystemDark, darkModeState, null)
                composer.updateRememberedValue(rememberedValue3)
            }
            val darkModeEffect = rememberedValue3 as Function2<*, *, *>
            composer.endReplaceableGroup()
            Q.C_2.d(composer, Unit, darkModeEffect)
            composer.startReplaceableGroup(-104383959)
            val changed2 = composer.changedInstance(activity)
            var rememberedValue4 = composer.rememberedValue()
            if (changed2 || rememberedValue4 == Composer.Companion.Empty) {
                rememberedValue4 = GrammarUserEffect(activity, userState, null)
                composer.updateRememberedValue(rememberedValue4)
            }
            val userEffect = rememberedValue4 as Function2<*, *, *>
            composer.endReplaceableGroup()
            Q.C_2.d(composer, Unit, userEffect)
            composer.startReplaceableGroup(-104379590)
            val changed3 = composer.changedInstance(activity)
            var rememberedValue5 = composer.rememberedValue()
            if (changed3 || rememberedValue5 == Composer.Companion.Empty) {
                rememberedValue5 = PairAction(15, activity, userState)
                composer.updateRememberedValue(rememberedValue5)
            }
            val onResume = rememberedValue5 as Function0<*>
            composer.endReplaceableGroup()
            LifecycleEffects.OnResumeEffect(null, onResume, composer, 0)
            val darkMode = darkModeState.value as Boolean?
            val scope = third as e_2
            val navController = fourth as E_2
            val drawerState = second as m0_2
            Themes.AppTheme(
                darkMode,
                Y.f.b(
                    128662212,
                    SmartDrawerContent(activity, drawerState, scope, darkModeState, userState, navController, 0),
                    composer
                ),
                composer,
                48,
                0
            )
        } else composer.skipToGroupEnd()
    }

    /**
     * Renders the stats reset section for the StatsDetailState in first, passing the stat's name
     * and confirm and dismiss callbacks. Confirm is rebuilt on any change of the event callback,
     * scope or back callback; dismiss only on a change of scope or back callback.
     */
    fun for6(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val statName = (first as StatsDetailState).stat.statName
            composer.startReplaceableGroup(1641394137)
            val onEvent = fourth as Function1<*, *>
            val scope = second as e_2
            val onBack = third as Function0<*>
            val changed = composer.changed(onEvent) or composer.changedInstance(scope) or composer.changed(onBack)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = ConfirmAction(onEvent, scope, onBack, 0)
                composer.updateRememberedValue(rememberedValue)
            }
            val onConfirm = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1641399637)
            val changed2 = composer.changedInstance(scope) or composer.changed(onBack)
            var rememberedValue1 = composer.rememberedValue()
            if (changed2 || rememberedValue1 == Composer.Companion.Empty) {
                rememberedValue1 = DismissAction(scope, onBack, 0)
                composer.updateRememberedValue(rememberedValue1)
            }
            val onDismiss = rememberedValue1 as Function0<*>
            composer.endReplaceableGroup()
            StatsComposables.ResetStatsSection(statName, onConfirm, onDismiss, composer, 0)
        } else composer.skipToGroupEnd()
    }

    /**
     * Calls t0_2.b like for3, but takes the ThemeRepository from third. The modifier goes from
     * k0_2.j with 26f through f1.d_2.b with 0.6f, then through androidx.compose.foundation.a_2.e
     * with a cached ScopedClickAction.
     */
    fun for7(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val modifier = f1.d_2.b(k0_2.j(Modifier, 26f), 0.6f)
            composer.startReplaceableGroup(503252088)
            val onEvent = fourth as Function1<*, *>
            val scope = first as e_2
            val listState = second as x_2
            // The ScopedClickAction with tag 1 is rebuilt when the event callback or the x_2 value
            // changes by equality, or when the scope changes by identity.
            val changed = composer.changed(onEvent) or composer.changedInstance(scope) or composer.changed(listState)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = ScopedClickAction(onEvent, scope, listState, 1)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            val modifier1 = androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7)
            t0_2.b(j2.j.m(), null, modifier1, (third as ThemeRepository).contentColor(composer), composer, 48, 0)
        } else composer.skipToGroupEnd()
    }

    /**
     * Draws the same call as for3, but the modifier's CallbackScrollAction takes the Function0
     * from second, the CoroutineScope from fourth and the s0_2 value from third, with tag 11. That
     * action is built fresh on every run.
     */
    fun for8(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val modifier = k0_2.j(Modifier, 25f)
            val scrollState = third as s0_2
            val onClick = second as Function0<*>
            val scope = fourth as CoroutineScope
            val modifier1 = d0.d_2.b(modifier, CallbackScrollAction(onClick, scope, scrollState, 11))
            t0_2.b(j2.j.m(), null, modifier1, (first as ThemeRepository).contentColor(composer), composer, 48, 0)
        } else composer.skipToGroupEnd()
    }

    /**
     * Builds the root for the MainActivity in first, with the same structure as for5. It uses
     * MainDarkModeEffect and MainUserEffect, an ActivityAction with tag 7 as the resume callback,
     * and SmartDrawerContent with tag 2.
     */
    fun for9(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val theme = composer.consume(AppLocals.localTheme) as ThemeRepository
            composer.startReplaceableGroup(-1786276608)
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = Q.d_2.F(theme.isDarkMode(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue)
            }
            val darkModeState = rememberedValue as MutableState<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1786273705)
            var rememberedValue2 = composer.rememberedValue()
            val activity = first as MainActivity
            if (rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = Q.d_2.F(activity.authManager.getUser(), Q.U_2.e)
                composer.updateRememberedValue(rememberedValue2)
            }
            val userState = rememberedValue2 as MutableState<*>
            composer.endReplaceableGroup()
            val isSystemDark = f1.i_2.h(composer)
            composer.startReplaceableGroup(-1786269494)
            val changed = composer.changedInstance(theme) or composer.changed(isSystemDark)
            var rememberedValue3 = composer.rememberedValue()
            if (changed || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = MainDarkModeEffect(theme, isSystemDark, darkModeState, null)
                composer.updateRememberedValue(rememberedValue3)
            }
            val darkModeEffect = rememberedValue3 as Function2<*, *, *>
            composer.endReplaceableGroup()
            Q.C_2.d(composer, Unit, darkModeEffect)
            composer.startReplaceableGroup(-1786264140)
            val changed2 = composer.changedInstance(activity)
            var rememberedValue4 = composer.rememberedValue()
            if (changed2 || rememberedValue4 == Composer.Companion.Empty) {
                rememberedValue4 = MainUserEffect(activity, userState, null)
                composer.updateRememberedValue(rememberedValue4)
            }
            val userEffect = rememberedValue4 as Function2<*, *, *>
            composer.endReplaceableGroup()
            Q.C_2.d(composer, Unit, userEffect)
            composer.startReplaceableGroup(-1786259771)
            // Only a different activity instance replaces the resume callback; changes inside the
            // user state do not.
            val changed3 = composer.changedInstance(activity)
            var rememberedValue5 = composer.rememberedValue()
            if (changed3 || rememberedValue5 == Composer.Companion.Empty) {
                rememberedValue5 = ActivityAction(7, activity, userState)
                composer.updateRememberedValue(rememberedValue5)
            }
            val onResume = rememberedValue5 as Function0<*>
            composer.endReplaceableGroup()
            LifecycleEffects.OnResumeEffect(null, onResume, composer, 0)
            val darkMode = darkModeState.value as Boolean?
            val scope = third as e_2
            val navController = fourth as E_2
            val drawerState = second as m0_2
            Themes.AppTheme(
                darkMode,
                Y.f.b(
                    -1322453027,
                    SmartDrawerContent(activity, drawerState, scope, darkModeState, userState, navController, 2),
                    composer
                ),
                composer,
                48,
                0
            )
        } else composer.skipToGroupEnd()
    }

    /**
     * Renders the "Chat with us" GradientButton for every variant outside 0 to 13. first must be a
     * User, second a Function0, third the ExternalNavigator and fourth a String message.
     */
    fun forDefault(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            // The text style is property c of the g3_2 value read from h3_2.a. The content colour
            // is k0.u_2.e.
            val textStyle = (composer.consume(h3_2.a) as g3_2).c
            val contentColor = k0.u_2.e
            // Each long constant is converted by k0.I.d and wrapped in k0.u_2. The two results go
            // to g4.a_2.E as a two-element list, start colour first.
            val startColor = k0.I.d(4280669030L)
            val endColor = k0.I.d(4280522825L)
            val brush = g4.a_2.E(listOf(k0.u_2(startColor), k0.u_2(endColor)))
            // The painter comes from h2.a_2.Q, given a fixed integer argument and the composer.
            val painter = h2.a_2.Q(2131231071, composer)
            composer.startReplaceableGroup(1620486311)
            val user = first as User
            val onClick = second as Function0<*>
            val externalNavigator = third as ExternalNavigator
            val message = fourth as String
            // The UserAction with tag 2 is rebuilt when the user or navigator instance changes, or
            // when the click callback or message changes by equality. It becomes the button's
            // click handler.
            val changed = composer.changedInstance(user) or composer.changed(onClick) or
                composer.changedInstance(externalNavigator) or composer.changed(message)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = UserAction(user, onClick, externalNavigator, message, 2)
                composer.updateRememberedValue(rememberedValue)
            }
            val onChatClick = rememberedValue as Function0<*>
            composer.endReplaceableGroup()
            Buttons.GradientButton(
                null,
                null,
                painter,
                "Chat with us",
                false,
                textStyle,
                false,
                contentColor,
                0.0f,
                null,
                brush,
                onChatClick,
                composer,
                100666368,
                48,
                1715
            )
        } else composer.skipToGroupEnd()
    }
}
