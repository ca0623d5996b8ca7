/*
 * Adapts many unrelated composable calls and two effect handlers to one two-argument function
 * object, so a single class can stand in for many different lambdas. Each instance holds up to
 * three captured values plus a kind code, and invoke switches on kind, casts the captured values
 * to the types that target expects, then either renders a composable or handles an event. For
 * composable kinds p1 must be the current Composer and p2 is ignored. Kind 6 instead takes two
 * Strings, and kinds 0x10 and 0x11 take an effect in p2. The captured values must match the casts
 * of their kind, or invoke throws ClassCastException.
 */
package reading.exercise

import account.BottomSheetMode
import androidx.compose.material3.SheetState as D_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as j
import app.ui2.StatusSection
import app.actions.ExercisesListScreenState
import app.renvator.RenvaTorScreenState
import app.renvator.ExerciseStateContent
import androidx.navigation.NavHostController as AnalyticsLogger
import exercise.BaseViewModel
import helpers.ComposeHelpers
import app.course.CourseEffect
import app.course.CourseEffects
import app.course.CourseViewModel
import app.course.OpenCourseExercise
import app.course.routes.CourseExerciseRoute
import kotlin.NoWhenBranchMatchedException as NoWhenBranchException
import app.exercises.list.renderItem
import exercises.ExercisesListScreenState as ListeningExercisesListScreenState
import app.exercises.listening.ExercisesListScreenState as ExerciseSummaryState
import app.leveltest.LevelTestScreenState
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.pager.UsageCard
import app.payments.ErrorActions
import app.question.QuestionItem
import app.question.ui.QuestionContent
import app.quiz3.QuizScreenState
import app.reel.screen.ShortsState
import app.shorts.ui.PaywallContent
import app.shorts.ui.ShortsPromo
import app.situation.ui.SituationHeader
import app.navigation.route.SpeakingScreen as speakingScreen
import app.stats.ui2.ResetStatsSection
import app.ui.ComposableContent
import app.ui.components.ExerciseCard
import app.ui.components.RatingButton
import androidx.compose.foundation.lazy.LazyListState as ExerciseClickHandler
import app.ui.rows.ItemRow
import com.obletro.quizzes.screens.exercise.QuizActivity
import brirarel.ui.ExamScaffold
import grammar.exercise.ui.CompletableValueChange
import grammar.exercise.ui.ExerciseScreen
import grammar.exercise.ui.GrammarExerciseScreenState
import support.viewmodel.TopicStyle
import topics.ui.TopicsListContent as TopicsList
import topics.ui.TopicsListScreenState
import almenia.landing.LandingEffect
import almenia.landing.LandingEffects
import almenia.landing.LandingViewModel
import almenia.landing.OpenLandingExercise
import almenia.landing.routes.LandingExerciseRoute

// Runs the body of one of several composable and effect lambdas, chosen by kind.
class ComposeLambdaDispatcher private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind 6 value-change handler. Note the parameter order: the callback comes first
     * here but is stored as third, the grammar state is stored as first and the Boolean state as
     * second.
     */
    public constructor(
        third: Function1<CompletableValueChange, Unit>,
        first: GrammarExerciseScreenState,
        second: MutableState<Boolean>,
    ) : this(0x6, first, second, third)

    // The leading Int argument is ignored; kind picks the lambda body.
    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        unused: Int,
        kind: Int,
    ) : this(kind, first, second, third)

    /**
     * Used for the effect handlers, kinds 0x10 and 0x11: destination navigator, view model and
     * external navigator. Kind is not checked against these types, so the caller must pass a kind
     * whose branch expects them.
     */
    public constructor(
        first: DestinationNavigator,
        second: BaseViewModel<*, *>,
        third: ExternalNavigator,
        kind: Int,
    ) : this(kind, first, second, third)

    /**
     * Most branches cast Any? captured values to generic function types, which cannot be checked
     * at runtime; a wrong function type only fails when that callback is eventually called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0x0 to 0x14 have explicit branches. Every other value, negative ones included,
        // falls to the QuizScreen branch at the end, so an unknown kind does not fail on the kind
        // itself but on that branch's casts.
        return when (kind) {
            0x0 -> {
                // A p1 that is not a Composer fails this cast before anything renders.
                val `this`: Composer = p1 as Composer
                // The captured values are cast inside the lambda, so a value of the wrong type
                // surfaces only when the content runs, not when the dispatcher is built.
                val content: @Composable () -> Unit = { ReadingActivityScreen(
                    viewModel = first as ReadingExerciseScreenState,
                    timerSeconds = second as androidx.lifecycle.LiveData<Int>,
                    action = third as Function1<Any?, Unit>,
                ) }
                // At runtime a composable lambda takes the current Composer and a changed-flags
                // Int, which is what this cast relies on; the Int is built by
                // ComposeHelpers.updateChangedFlags.
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x1 -> {
                val `this`: Composer = p1 as Composer
                val content: @Composable () -> Unit = { ExamScaffold(
                    sheetState = first as D_2,
                    onDismiss = second as Function0<Unit>,
                    content = third as ComposableContent,
                ) }
                // This is the only branch that passes 0x181 rather than 0x1 to updateChangedFlags.
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x181),
                )
            }
            0x2 -> {
                val `this`: Composer = p1 as Composer
                // exerciseId is cast to Int?, so a null id is accepted here, unlike the non-null
                // String casts in other kinds.
                val content: @Composable () -> Unit = { ExerciseStateContent(
                    state = first as RenvaTorScreenState,
                    exerciseId = second as Int?,
                    onAction = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x3 -> {
                val `this`: Composer = p1 as Composer
                // Both callbacks are no-argument functions: second is passed as the sign-in action
                // and third as the payments-screen action.
                val content: @Composable () -> Unit = { PaywallContent(
                    state = first as ShortsState,
                    openSignIn = second as Function0<Unit>,
                    openPaymentsScreen = third as Function0<Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x4 -> {
                val `this`: Composer = p1 as Composer
                // appName and appLevel are cast to non-null String, so a null captured value fails
                // the cast.
                val content: @Composable () -> Unit = { ShortsPromo(
                    appName = first as String,
                    appLevel = second as String,
                    dismiss = third as Function0<Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x5 -> {
                val `this`: Composer = p1 as Composer
                // Same argument shape as kind 0, a state, a LiveData of Int seconds and an action,
                // but rendering the grammar exercise screen.
                val content: @Composable () -> Unit = { ExerciseScreen(
                    exercise = first as GrammarExerciseScreenState,
                    timerSeconds = second as androidx.lifecycle.LiveData<Int>,
                    action = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x6 -> {
                // Kind 6 is a value-change callback, not a composable: p1 and p2 are the two
                // Strings that go into a CompletableValueChange, and both must be non-null.
                val number: String = p1 as String
                val value: String = p2 as String
                (third as Function1<Any?, Unit>)(CompletableValueChange(number, value))
                // The Boolean state is written after the action has run, so it reflects
                // completablesMap as the action leaves it when the action updates that map
                // synchronously. For example, the first change that adds an entry sets the state
                // to true.
                return Unit.also {
                    (second as MutableState<Boolean>).value =
                        (first as GrammarExerciseScreenState).completablesMap.isNotEmpty()
                }
            }
            0x7 -> {
                val `this`: Composer = p1 as Composer
                // The second value is cast to the type imported as ExerciseClickHandler, the same
                // type that kinds 0x9, 0xE and 0xF receive.
                val content: @Composable () -> Unit = { QuestionContent(
                    question = first as QuestionItem,
                    clickHandler = second as ExerciseClickHandler,
                    onSubmit = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x8 -> {
                val `this`: Composer = p1 as Composer
                // modifier is cast through the alias j, which names Modifier, the same type that
                // kind 0xC casts to directly.
                val content: @Composable () -> Unit = { RatingButton(
                    modifier = first as j,
                    rating = second as String,
                    onClick = third as Function0<Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x9 -> {
                val `this`: Composer = p1 as Composer
                // Kinds 0x9, 0xE and 0xF share one argument shape, an item, the same second type
                // and a Function1 callback, but each casts the item to a different state type.
                val content: @Composable () -> Unit = { ExerciseCard(
                    exercise = first as ListeningExercisesListScreenState,
                    context = second as ExerciseClickHandler,
                    onMoreOptionsClick = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0xA -> {
                val `this`: Composer = p1 as Composer
                // All three arguments must be non-null Strings.
                val content: @Composable () -> Unit = { SituationHeader(
                    image = first as String,
                    title = second as String,
                    subtitle = third as String,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0xB -> {
                val `this`: Composer = p1 as Composer
                // darkTheme is cast to Boolean?, so null passes through, while color must be a
                // non-null String.
                val content: @Composable () -> Unit = { speakingScreen(
                    navController = first as AnalyticsLogger,
                    darkTheme = second as Boolean?,
                    color = third as String,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0xC -> {
                val `this`: Composer = p1 as Composer
                // The Modifier comes first here and the state second, the reverse of most other
                // kinds.
                val content: @Composable () -> Unit = { UsageCard(
                    modifier = first as Modifier,
                    state = second as LevelTestScreenState,
                    sendAction = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0xD -> {
                val `this`: Composer = p1 as Composer
                // The first callback handles a reset and the second a cancel, both with no
                // arguments.
                val content: @Composable () -> Unit = { ResetStatsSection(
                    statName = first as String,
                    onResetClicked = second as Function0<Unit>,
                    onCancelClicked = third as Function0<Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0xE -> {
                val `this`: Composer = p1 as Composer
                // The list item is cast to ExercisesListScreenState from app.actions, one of three
                // different list-state types in this class.
                val content: @Composable () -> Unit = { ItemRow(
                    item = first as ExercisesListScreenState,
                    context = second as ExerciseClickHandler,
                    onMoreOptionsClick = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0xF -> {
                val `this`: Composer = p1 as Composer
                // The list item is cast to the type imported as ExerciseSummaryState.
                val content: @Composable () -> Unit = { renderItem(
                    exercise = first as ExerciseSummaryState,
                    context = second as ExerciseClickHandler,
                    onMoreOptionsClick = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            // Effect handler: p1 is ignored and p2 must be a CourseEffect.
            0x10 -> {
                val effect = p2 as CourseEffect
                // Opening an exercise builds a route from the effect's fields. appLevel is read
                // from the view model's preferences each time an effect arrives, so the route
                // carries the level current at that moment.
                if (effect is OpenCourseExercise) {
                    val appLevel = (second as CourseViewModel).preferences.appLevel
                    val route = CourseExerciseRoute(
                        effect.number,
                        appLevel,
                        effect.type,
                        effect.category,
                        effect.exerciseId,
                        effect.title,
                    )
                    (first as DestinationNavigator).navigate(route, false)
                } else {
                    // Every other effect is matched by equality against the CourseEffects
                    // constants. PREMIUM and UPGRADE both lead to openPremium.
                    val isPremium = effect == CourseEffects.PREMIUM
                    val externalNavigator = third as ExternalNavigator
                    if (isPremium) {
                        externalNavigator.openPremium()
                    } else if (effect == CourseEffects.SETTINGS) {
                        externalNavigator.openSettings()
                    } else if (effect == CourseEffects.SIGN_IN) {
                        // Sign-in always opens with false for its flag.
                        externalNavigator.openSignIn(false)
                    } else if (effect == CourseEffects.UPGRADE) {
                        externalNavigator.openPremium()
                    } else {
                        // An effect that is neither OpenCourseExercise nor one of the five listed
                        // constants throws NoWhenBranchMatchedException, so a new effect value
                        // must get a branch here.
                        if (effect != CourseEffects.CLOSE) {
                            throw NoWhenBranchException()
                        }
                        // CLOSE calls close with both flags false.
                        externalNavigator.close(false, false)
                    }
                }
                // The handler returns Unit whichever branch ran; only an unmatched effect escapes,
                // as an exception.
                return Unit
            }
            // Mirrors kind 0x10 using the landing types: LandingEffect, LandingViewModel
            // preferences and LandingExerciseRoute.
            0x11 -> {
                val effect = p2 as LandingEffect
                if (effect is OpenLandingExercise) {
                    val appLevel = (second as LandingViewModel).preferences.appLevel
                    val route = LandingExerciseRoute(
                        effect.number,
                        appLevel,
                        effect.type,
                        effect.category,
                        effect.exerciseId,
                        effect.title,
                    )
                    (first as DestinationNavigator).navigate(route, false)
                } else {
                    // PREMIUM and UPGRADE again both call openPremium.
                    val isPremium = effect == LandingEffects.PREMIUM
                    val externalNavigator = third as ExternalNavigator
                    if (isPremium) {
                        externalNavigator.openPremium()
                    } else if (effect == LandingEffects.SETTINGS) {
                        externalNavigator.openSettings()
                    } else if (effect == LandingEffects.SIGN_IN) {
                        externalNavigator.openSignIn(false)
                    } else if (effect == LandingEffects.UPGRADE) {
                        externalNavigator.openPremium()
                    } else {
                        if (effect != LandingEffects.CLOSE) {
                            // Any landing effect other than the listed constants and
                            // OpenLandingExercise throws here.
                            throw NoWhenBranchException()
                        }
                        externalNavigator.close(false, false)
                    }
                }
                return Unit
            }
            // All three values must be no-argument callbacks, passed in the order email, web,
            // retry.
            0x12 -> {
                val `this`: Composer = p1 as Composer
                val content: @Composable () -> Unit = { ErrorActions(
                    emailClicked = first as Function0<Unit>,
                    webClicked = second as Function0<Unit>,
                    retry = third as Function0<Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            0x13 -> {
                val `this`: Composer = p1 as Composer
                // bottomSheetMode must be non-null; confirm and dismiss are no-argument callbacks.
                val content: @Composable () -> Unit = { StatusSection(
                    bottomSheetMode = first as BottomSheetMode,
                    onConfirm = second as Function0<Unit>,
                    onDismiss = third as Function0<Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            // rememberScrollState is called inside the composable content, so the scroll state is
            // held at that point in composition and survives recomposition, rather than being
            // captured by the dispatcher.
            0x14 -> {
                val `this`: Composer = p1 as Composer
                val content: @Composable () -> Unit = { TopicsList(
                    state = first as TopicsListScreenState,
                    style = second as TopicStyle,
                    scrollState = androidx.compose.foundation.rememberScrollState(),
                    onEvent = third as Function1<Any?, Unit>,
                ) }
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
            else -> {
                // first must be a QuizActivity, because QuizScreen is called as a member of that
                // instance with the state and event callback.
                val `this`: Composer = p1 as Composer
                val content: @Composable () -> Unit = { (first as QuizActivity).QuizScreen(
                    state = second as QuizScreenState,
                    onEvent = third as Function1<Any?, Unit>,
                ) }
                // Same invocation as the other composable kinds, with flags built from 0x1.
                return (content as (Composer, Int) -> Unit).invoke(`this`,
                    ComposeHelpers.updateChangedFlags(0x1),
                )
            }
        }
    }
}
