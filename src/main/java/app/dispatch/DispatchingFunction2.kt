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
import app.actionsheet.ActionSheetContent
import app.selratro.SelraTroViewModel
import app.selratro.B2LandingEffect
import app.selratro.BaseEffect
import app.selratro.C1LandingEffect
import app.selratro.C2LandingEffect
import app.selratro.OpenB1Effect
import app.selratro.OpenExerciseScreenAction
import app.aiconfig.AiConfigScreenKt
import app.aiconfig.AiConfigScreenState
import ai.landing.AiLandingScreenKt
import ai.landing.AiLandingScreenState
import exercise.screen.OnAnswerTapped
import app.action.ArcadeChallengeScreenKt
import app.action.ArcadeChallengeScreenState
import casual.situations.ui.CasualSituationsLandingState
import casual.situations.ui.CasualSituationsScreens
import app.compose.ComposeHelpers
import app.activities.ui.ActivitiesScreenState
import app.activities.ui.CourseScreenKt
import brirarel.ui.ExamComposables2
import app.exam.ExamViewModel
import exercise.ui.compose.ExerciseUiKt
import app.ui.rating.FluencyTextExerciseScreenState
import app.ui.rating.BridaTiaScreen
import app.grammar.GrammarMainViewModel
import app.grammar.ui.GrammarLandingScreenState
import app.grammar.ui.GrammarLandingUi
import app.nav.home.ListeningActivitiesScreenKt
import app.nav.home.ListeningActivitiesScreenState
import app.listening.ui.ListeningExerciseDetailScreens
import app.listening.ui.ListeningExerciseScreenState
import androidx.navigation.NavHostController as AnalyticsLogger
import app.dashboard.QuizComposables
import app.dashboard.QuizzesListScreenState
import app.reading.ActivitiesScreenContent
import app.ui.common.ReadingActivitiesScreenState
import reading.landing.ReadingLandingComposables
import reading.landing.ReadingLandingState
import app.reel.screen.ReelActionHandler
import app.shorts.ui.ColorSchemes
import app.shorts.ui.ReelComponents
import app.exercises.listening.NavigationEvent
import app.exercises.listening.NavigationHandler
import app.exercises.listening.SpeakingActivitiesScreenKt
import app.exercises.listening.SpeakingActivitiesScreenState
import app.exercises.listening.SpeakingMiniAppsLandingScreenState
import app.exercises.listening.SpeakingScreens
import app.stats.ui3.StatsLandingScreenKt
import app.stats.ui3.StatsLandingScreenState
import app.stats.ui2.StatsDetailScreenKt
import app.stats.ui2.StatsDetailScreenState
import app.ui.ComposableContent
import app.util3.AppUtils

/** Shared body of several two-argument lambdas; [caseIndex] selects which one runs. */
class DispatchingFunction2 : (Any?, Any?) -> Unit {
    /**
     * Cases 0 to 28 have their own branches. Any other value, including 29 and negatives, runs the
     * else branch.
     */
    val caseIndex: Int
    val primary: Any?
    val secondary: Any?

    constructor(caseIndex: Int, primary: Any?, secondary: Any?) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The arguments arrive in a different order from the primary constructor and are passed on as
     * caseIndex, primary, secondary.
     */
    constructor(primary: Any?, discriminator: Int, caseIndex: Int, secondary: Any?) : this(
        caseIndex,
        primary,
        secondary
    )

    /**
     * Fixes caseIndex at 29, which matches no numbered case, so invoke always takes the else
     * branch. primary may be null there, and the else branch then skips it.
     */
    constructor(primary: (() -> Unit)?, secondary: (OnAnswerTapped) -> Unit) : this(
        29,
        primary,
        secondary
    )

    /**
     * In the composable cases p1 is the Composer and p2 is not read. The changed mask comes from
     * updateChangedFlags with a per-case constant, not from the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.caseIndex) {
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                SituationContent.Content(
                    primary as ScaleDefaultsHolder,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                QuizComposables.Content(
                    primary as QuizzesListScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            2 -> {
                // Here p2 carries the effect and p1 is ignored. OpenExerciseScreenAction is
                // matched by type, and every other effect is matched by equality against a single
                // instance.
                val effect = p2 as BaseEffect
                val stability: Int = AIAppMainActivity.STABILITY
                if (effect is OpenExerciseScreenAction) {
                    val aiAppMainActivity = primary as AIAppMainActivity
                    val intent = Intent(
                        aiAppMainActivity,
                        AIAppExerciseActivity::class.java
                    )
                    // The activity's level, type and activity values go into Intent extras under
                    // these keys. The exercise screen has to read the same key strings.
                    aiAppMainActivity.startActivity(
                        intent.putExtra("level_arg", effect.level)
                            .putExtra("type_arg", effect.type)
                            .putExtra("activity_arg", effect.activity)
                    )
                    // Android applies this transition only when it is called immediately after
                    // startActivity, so it has to stay right after the launch.
                    aiAppMainActivity.overridePendingTransition(
                        2130771995,
                        2130772002
                    )
                } else {
                    val navigator = secondary as AnalyticsLogger
                    // Every landing route is given the same NavigateLambda built with 2. Only the
                    // route string differs between levels.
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
                        // Any effect other than the ones listed ends here and throws. A new effect
                        // type needs its own branch above this check.
                        if (effect != OpenB1Effect) {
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
                val stability: Int = AIAppMainActivity.STABILITY
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                (primary as AIAppMainActivity).ScreenContent(
                    secondary as SelraTroViewModel,
                    composer,
                    changed
                )
            }

            4 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                ActivitiesScreenContent.Content(
                    primary as ReadingActivitiesScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            5 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(7)
                // Cases 5 and 6 take a Modifier as primary and pass 7 to updateChangedFlags, where
                // most screen cases pass 1.
                ActionSheetContent.Content(
                    primary as Modifier,
                    secondary as AppUtils,
                    composer,
                    changed
                )
            }

            6 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(7)
                ExerciseUiKt.Content(
                    primary as Modifier,
                    secondary as ExamViewModel,
                    composer,
                    changed
                )
            }

            7 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                // Both arguments here are no-argument callbacks rather than a state plus an event
                // handler.
                ExamComposables2.Content(
                    primary as () -> Unit,
                    secondary as () -> Unit,
                    composer,
                    changed
                )
            }

            8 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                ReadingLandingComposables.Content(
                    primary as ReadingLandingState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            9 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                AiConfigScreenKt.Content(
                    primary as AiConfigScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            10 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                AiLandingScreenKt.Content(
                    primary as AiLandingScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            11 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                BridaTiaScreen.Content(
                    primary as FluencyTextExerciseScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            12 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                ArcadeChallengeScreenKt.Content(
                    primary as ArcadeChallengeScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            13 -> {
                val composer: Composer = p1 as Composer
                val stability: Int = GrammarMainActivity.STABILITY
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                (primary as GrammarMainActivity).ScreenContent(
                    secondary as GrammarMainViewModel,
                    composer,
                    changed
                )
            }

            14 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                ReelComponents.Content(
                    primary as ReelItem,
                    secondary as ReelActionHandler,
                    composer,
                    changed
                )
            }

            15 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(49)
                // primary must be a Boolean and secondary the content to wrap. This is the only
                // case that passes 49.
                ColorSchemes.Theme(
                    primary as Boolean,
                    secondary as ComposableContent,
                    composer,
                    changed
                )
            }

            16 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                GrammarLandingUi.Content(
                    primary as GrammarLandingScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            17 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                SpeakingActivitiesScreenKt.Content(
                    primary as SpeakingActivitiesScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            18 -> {
                // Only the NavigationEvent object itself is accepted. Any other value in p2 throws
                // before navigation runs.
                val event = p2 as NavigationEvent
                if (event != NavigationEvent) {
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
                SpeakingScreens.Content(
                    primary as SpeakingMiniAppsLandingScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            20 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                // primary is cast to Unit, so it must be Unit itself.
                AppUtils.Content(
                    primary as Unit,
                    secondary as () -> Unit,
                    composer,
                    changed
                )
            }

            21 -> {
                // p1 is the index and p2 the audio string. The string state is written before the
                // index state.
                val index = p1 as Int
                val audio = p2 as String
                (primary as MutableState<String>).value = audio
                (secondary as MutableState<Int>).value = index
            }

            22 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                CasualSituationsScreens.Content(
                    primary as CasualSituationsLandingState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            23 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                StatsDetailScreenKt.Content(
                    primary as StatsDetailScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            24 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                StatsLandingScreenKt.Content(
                    primary as StatsLandingScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            25 -> {
                // The callback receives the value as given, while the stored state gets the
                // escapeHash form. The two can therefore differ for the same input.
                val id = p1 as String
                val value = p2 as String
                (primary as (String, String) -> Unit).invoke(id, value)
                (secondary as MutableState<String>).value = escapeHash(value)
            }

            26 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                ListeningActivitiesScreenKt.Content(
                    primary as ListeningActivitiesScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            27 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                CourseScreenKt.Content(
                    primary as ActivitiesScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            28 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = ComposeHelpers.updateChangedFlags(1)
                ListeningExerciseDetailScreens.Content(
                    primary as ListeningExerciseScreenState,
                    secondary as (Any?) -> Unit,
                    composer,
                    changed
                )
            }

            else -> {
                // Both arguments must be Strings, and they become the OnAnswerTapped. The answer
                // callback always runs first. The optional primary callback runs afterwards only
                // when it is non-null.
                val index = p1 as String
                val value = p2 as String
                val answer = OnAnswerTapped(index, value)
                (secondary as (OnAnswerTapped) -> Unit).invoke(answer)
                val function = primary as (() -> Unit)?
                function?.invoke()
            }
        }
    }
}
