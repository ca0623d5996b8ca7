/*
 * Runs one of many two-argument callbacks, chosen by a case index and working on two values
 * captured at construction. Most cases take the first argument as a Compose Composer, ignore the
 * second and call a screen composable with primary as its state and secondary as its action
 * callback. Each of these passes a changed value from updateChangedFlags. Other cases handle a
 * landing effect by starting an activity or navigating, write received values into MutableState
 * holders, or wrap a tapped answer and forward it. The captured values are never reassigned, so
 * every call on an instance uses the same state and callbacks, and a cast fails at once if a
 * caller pairs a case with the wrong value types.
 */
package app.dispatch

import com.obletro.ai.AIAppMainActivity
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity
import com.obletro.core.extensions.escapeHash
import com.obletro.grammar.GrammarMainActivity
import com.obletro.shorts_domain.ReelItem
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import actionsheet.ActionSheetContent
import velrivo.AiStartScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.selratro.SelraTroViewModel
import app.selratro.B2LandingEffect
import app.selratro.BaseEffect
import app.selratro.C1LandingEffect
import app.selratro.C2LandingEffect
import app.selratro.OpenB1Effect
import app.selratro.OpenExerciseScreen
import app.aiconfig.AiConfigContent
import app.aiconfig.AiConfigScreenState
import ai.landing.AiLandingContent
import ai.landing.AiLandingScreenState
import exercise.screen.OnAnswerTapped
import app.action.ArcadeChallengeContent
import app.action.ArcadeChallengeScreenState
import casual.situations.ui.CasualSituationsLandingState
import casual.situations.ui.LandingContent
import compose.ComposeHelpers
import app.situation.ui.SituationContent
import app.activities.ui.ActivitiesScreenState
import app.activities.ui.CourseScreenContent
import brirarel.ui.ExamComposables2
import brirarel.ui.ExamSimulationViewModel
import exercise.ui.compose.BriraRelScreen
import app.ui.rating.FluencyTextExerciseScreenState
import app.ui.rating.FluencyTextContent
import app.effect.EvnoNixViewModel
import app.grammar.ui.GrammarLandingScreenState
import app.grammar.ui.GrammarLandingScreen
import app.nav.home.ListeningActivitiesScaffold
import app.nav.home.ListeningActivitiesScreenState
import app.listening.ui.ExerciseDetailScreenContent
import app.listening.ui.ListeningExerciseScreenState
import androidx.navigation.NavHostController as AnalyticsLogger
import app.dashboard.QuizzesLayout
import app.dashboard.QuizzesListScreenState
import app.ui.common.ActivitiesScaffold
import app.ui.common.ReadingActivitiesScreenState
import reading.landing.ReadingLandingContent
import reading.landing.ReadingLandingScreenState
import app.reel.screen.ReelActionHandler
import app.shorts.ui.ColorSchemes
import app.shorts.ui.ErrorContent
import app.actions.NavigationEvent
import app.exercises.listening.NavigationHandler
import app.exercises.listening.SpeakingActivitiesScaffold
import app.exercises.listening.SpeakingActivitiesScreenState
import app.exercises.listening.SpeakingMiniAppsLandingScreenState
import app.exercises.listening.LandingScaffold
import app.stats.ui3.StatsLandingContent
import app.stats.ui3.StatsLandingScreenState
import app.stats.ui2.StatsDetailContent
import app.stats.ui2.StatsDetailScreenState
import app.ui.ComposableContent
import app.util3.AppUtils

/** Shared body of several two-argument lambdas; [caseIndex] selects which one runs. */
class DispatchingFunction2 : (Any?, Any?) -> Unit {
    /**
     * Values 0 to 28 have their own branches. 29, which the answer constructor uses, and any other
     * value run the else branch.
     */
    val caseIndex: Int
    /**
     * Holds what the branch needs, and its meaning depends on caseIndex. For rendering cases
     * primary is usually a state and secondary an action callback. Case 2 holds an activity and a
     * navigator, and the else branch holds an optional callback and an answer handler.
     */
    val primary: Any?
    val secondary: Any?

    constructor(caseIndex: Int, primary: Any?, secondary: Any?) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes the case index as its third argument, unlike the primary constructor. The
     * discriminator value is not kept, so behaviour depends only on caseIndex, primary and
     * secondary.
     */
    constructor(primary: Any?, discriminator: Int, caseIndex: Int, secondary: Any?) : this(
        caseIndex,
        primary,
        secondary
    )

    /**
     * Fixes the case index at 29, which falls to the else branch. The answer handler is required,
     * and the extra callback may be null.
     */
    constructor(primary: (() -> Unit)?, secondary: (OnAnswerTapped) -> Unit) : this(
        29,
        primary,
        secondary
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.caseIndex) {
            // The rendering branches share one pattern: the composer comes from p1, p2 is not
            // read, and the flag value passed to updateChangedFlags (1 in most cases, 7 or 49 in a
            // few) becomes the composable's changed argument.
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { SituationContent(primary as app.situation.ui.CasualSituationsLandingState, secondary as (app.situation.ui.CasualSituationsAction) -> Unit) }
            }

            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { QuizzesLayout(primary as QuizzesListScreenState, secondary as (com.obletro.core.base.Action) -> Unit) }
            }

            2 -> {
                // Only p2 is read here, as the effect. The type check for OpenExerciseScreen comes
                // first because it carries data. The other effects are compared by equality
                // against single objects.
                val effect = p2 as BaseEffect
                val stability: Int = AIAppMainActivity::class.java.getField("\$stable").getInt(null)
                if (effect is OpenExerciseScreen) {
                    val aiAppMainActivity = primary as AIAppMainActivity
                    // Puts the effect's level, type and activity under the keys level_arg,
                    // type_arg and activity_arg. The activity that is started must read them under
                    // those exact names.
                    val intent = Intent(
                        aiAppMainActivity,
                        AIAppExerciseActivity::class.java
                    )
                    aiAppMainActivity.startActivity(
                        intent.putExtra("level_arg", effect.level)
                            .putExtra("type_arg", effect.type)
                            .putExtra("activity_arg", effect.activity)
                    )
                    // Applies the two transition resources right after startActivity so they take
                    // effect for this launch.
                    aiAppMainActivity.overridePendingTransition(
                        2130771995,
                        2130772002
                    )
                } else {
                    val navigator = secondary as AnalyticsLogger
                    // Each level effect navigates to its own landing route, and each call gets a
                    // new NavigateLambda built on the same navigator as its options.
                    if (effect == B2LandingEffect) {
                        navigator.navigate(
                            "ai_app_b2_landing",
                            NavigateLambda(navigator, 2)
                        )
                    } else if (effect == C1LandingEffect) {
                        navigator.navigate(
                            "ai_app_c1_landing",
                            NavigateLambda(navigator, 2)
                        )
                    } else if (effect == C2LandingEffect) {
                        navigator.navigate(
                            "ai_app_c2_landing",
                            NavigateLambda(navigator, 2)
                        )
                    } else {
                        // An effect that matches none of the known ones throws here, before any
                        // navigation takes place.
                        if (effect != OpenB1Effect.INSTANCE) {
                            throw NoWhenBranchMatchedException()
                        }
                        navigator.navigate(
                            "ai_app_b1_landing",
                            NavigateLambda(navigator, 2)
                        )
                    }
                }
            }

            3 -> {
                val composer: Composer = p1 as Composer
                // Calls the activity's own renderContent with the composer directly, instead of
                // going through compose, and passes the captured view model.
                val stability: Int = AIAppMainActivity::class.java.getField("\$stable").getInt(null)
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                (primary as AIAppMainActivity).renderContent(
                    secondary as SelraTroViewModel,
                    composer,
                    changed
                )
            }

            4 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { ActivitiesScaffold(primary as ReadingActivitiesScreenState, secondary as (Any?) -> Unit) }
            }

            5 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(7)
                // Cases 5 and 6 take a Modifier as primary, not a screen state. The view model or
                // start screen comes from secondary.
                compose(composer, changed) { ActionSheetContent.ActionSheet(primary as Modifier, secondary as AiStartScreen) }
            }

            6 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(7)
                compose(composer, changed) { BriraRelScreen(primary as Modifier, secondary as ExamSimulationViewModel) }
            }

            7 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { ExamComposables2.Content(primary as () -> Unit, secondary as () -> Unit) }
            }

            8 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { ReadingLandingContent(primary as ReadingLandingScreenState, secondary as (com.obletro.core.base.Action) -> Any?) }
            }

            9 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { AiConfigContent(primary as AiConfigScreenState, secondary as (com.obletro.core.base.Action) -> Unit) }
            }

            10 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { AiLandingContent(primary as AiLandingScreenState, secondary as (com.obletro.core.base.Action) -> Unit) }
            }

            11 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { FluencyTextContent(primary as FluencyTextExerciseScreenState, secondary as (app.ui.rating.FluencyExerciseAction) -> Unit) }
            }

            12 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { ArcadeChallengeContent(primary as ArcadeChallengeScreenState, secondary as (app.action.UiAction) -> Unit) }
            }

            13 -> {
                val composer: Composer = p1 as Composer
                val stability: Int = GrammarMainActivity::class.java.getField("\$stable").getInt(null)
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { (primary as GrammarMainActivity).ScreenContent(secondary as EvnoNixViewModel) }
            }

            14 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { ErrorContent(primary as ReelItem, secondary as ReelActionHandler) }
            }

            15 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(49)
                // Passes the composer and flags straight to BooleanSwitch. The Boolean may be
                // null, and secondary is the composable content lambda.
                ColorSchemes.BooleanSwitch(primary as Boolean?, secondary as ComposableLambda, composer, changed)
            }

            16 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { GrammarLandingScreen(primary as GrammarLandingScreenState, secondary as (app.grammar.ui.GrammarLandingEvent) -> Unit) }
            }

            17 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { SpeakingActivitiesScaffold(primary as SpeakingActivitiesScreenState, secondary as (com.obletro.core.base.Action) -> Unit) }
            }

            18 -> {
                // Accepts only the single NavigationEvent object and throws for any other event.
                // It then gives the navigator and a string state to the navigation handler.
                val event = p2 as NavigationEvent
                if (event != NavigationEvent.INSTANCE) {
                    throw NoWhenBranchMatchedException()
                }
                NavigationHandler.handleNavigation(
                    primary as AnalyticsLogger,
                    secondary as MutableState<String>
                )
            }

            19 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { LandingScaffold(primary as SpeakingMiniAppsLandingScreenState, secondary as (app.exercises.listening.SpeakingMiniAppsLandingAction) -> Unit) }
            }

            20 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { AppUtils.OnResumeEffect(primary as Unit, secondary as () -> Unit) }
            }

            21 -> {
                // Case 21 stores the received string in primary and the Int in secondary, in that
                // order. For example, (3, "clip") leaves primary holding "clip" and secondary
                // holding 3.
                val index = p1 as Int
                val audio = p2 as String
                (primary as MutableState<String>).value = audio
                (secondary as MutableState<Int>).value = index
            }

            22 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { LandingContent(primary as CasualSituationsLandingState, secondary as (casual.situations.ui.UiAction) -> Unit) }
            }

            23 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { StatsDetailContent(primary as StatsDetailScreenState, secondary as (app.stats.ui2.StatsDetailUiEvent) -> Unit) }
            }

            24 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { StatsLandingContent(primary as StatsLandingScreenState, secondary as (app.stats.ui3.StatsLandingAction) -> Unit) }
            }

            25 -> {
                // Sends the raw value to the callback, then stores the escapeHash form in the
                // state. The callback and the state can therefore hold different text for the same
                // input.
                val id = p1 as String
                val value = p2 as String
                (primary as (String, String) -> Unit).invoke(id, value)
                (secondary as MutableState<String>).value = value.escapeHash()
            }

            26 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { ListeningActivitiesScaffold(primary as ListeningActivitiesScreenState, secondary as (app.nav.home.BaseAction) -> Unit) }
            }

            27 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { CourseScreenContent(primary as ActivitiesScreenState, secondary as (app.activities.ui.LibraryBaseAction) -> Unit) }
            }

            28 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                compose(composer, changed) { ExerciseDetailScreenContent(primary as ListeningExerciseScreenState, secondary as (app.listening.ui.ExerciseScreenAction) -> Unit) }
            }

            else -> {
                // Wraps the two strings in one OnAnswerTapped and delivers it to the answer
                // handler first. The optional primary callback runs afterwards, and it is skipped
                // when null.
                val index = p1 as String
                val value = p2 as String
                val answer = OnAnswerTapped(index, value)
                (secondary as (OnAnswerTapped) -> Unit).invoke(answer)
                val function = primary as (() -> Unit)?
                function?.invoke()
            }
        }
    }

    /** Runs a source-style composable from this lowered lambda with the given changed flags. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
