/*
 * Acts as one two-argument function whose behaviour is picked by the kind integer, with target
 * holding the object that behaviour needs. Of its thirty branches, twenty-seven render a Compose
 * screen: they cast target to a view model, state or activity, cast a to the Composer, pass flags
 * from ComposeHelpers.updateChangedFlags, leave b unread and return Unit. Kinds 17 and 18 instead
 * search the text in a from start index b and return an (index, match length) pair or null. Kind
 * 27 finishes an activity when it receives an effect. A target or argument of the wrong type makes
 * the matching cast throw.
 */
package app.exercises.listening

import app.pelvatro.AIAppStatsViewModel
import app.pelvatro.StatsScreenKt
import androidx.compose.foundation.layout.e0_2
import androidx.compose.runtime.Composer
import app.situation.ui.CasualSituationsScreenKt
import casualsituations.CasualSituationsViewModel
import casualsituationsdetail.CasualSituationsDetailViewModel
import casual.situations.ui.CasualSituationsScreens
import com.obletro.dictionary.DictionaryActivity
import com.obletro.english_cards.EnglishCardsActivity
import com.obletro.profile.help_center.HelpCenterActivity
import com.obletro.stats.StatsActivity
import common.CommonComposables
import compose.ComposeHelpers
import app.activities.ui.ActivitiesViewModel
import app.activities.ui.CourseScreenKt
import app.dictionary.ui.DictionaryScreenKt
import app.dictionary.ui.DictionaryViewModel
import support.viewmodel.EnglishCardsEffect
import app.actions.ExerciseListViewModel
import app.faq.ui.FaqComposables
import app.faq.ui.FaqViewModel
import app.faq.ui.HelpCenterScreenKt
import app.faq.ui.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import app.nav.home.ListeningActivitiesScreenKt
import app.nav.home.ListeningActivitiesViewModel
import exercises.ListeningExercisesListViewModel
import app.compose.util.ListeningCourseComponents
import app.compose.util.ListeningLandingViewModel
import app.course.FlashcardState
import app.course.MiniListeningLandingScreenKt
import app.evnonix.ui.EvnoNixScreenKt
import evnonix.EvnoNixViewModel
import app.payments.PaymentCallOutScreenState
import app.payments.PaywallScreens
import app.quiz2.QuizScreens
import app.quiz2.QuizzesLandingViewModel
import app.reading.ReadingLandingScreenKt
import app.reading.ReadingLandingViewModel
import app.drawer.SettingsComponents
import app.stats.ui2.QuizState
import app.stats.ui2.StatsDetailScreenKt
import app.stats.ui3.StatsLandingScreenKt
import app.stats.ui3.StatsLandingViewModel
import app.ui.content.TopicCardsViewModel
import app.ui.content.TopicsScreenKt
import topics.ui.TopicsListScreenKt
import topics.ui.TopicsListViewModel
import app.sheet.UiHelpers
import almenia.landing.SentencesScreen
import almenia.AlmeNiaViewModel

class ScreenContentLambda(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle integer is discarded, so this builds the same object as the primary constructor
     * given the same target and kind.
     */
    constructor(target: Any, ignoredFlag: Int, kind: Int) : this(target, kind)

    /**
     * The meaning of a and b depends on the kind: the composer for screens, the text and start
     * index for searches, and the scope and effect for kind 27.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        // Each kind expects one fixed target type, and no branch checks the type before casting.
        // Pairing a kind with the wrong target therefore fails only when invoke runs.
        when (kind) {
            0 -> {
                val viewModel = target as SpeakingViewModel
                val composer = a as Composer
                // The flags are computed afresh on every call and handed to the screen along with
                // the composer taken from a.
                val v = ComposeHelpers.updateChangedFlags(1)
                SpeakingScreens.SpeakingScreen(viewModel, composer, v)
                return Unit
            }
            1 -> {
                // Kinds 1, 6, 15 and 21 cast target to a state object rather than a view model and
                // pass it straight to their screen.
                val state = target as ListScreenState
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                ListScreen.ListScreenContent(state, composer, v)
                return Unit
            }
            2 -> {
                val viewModel = target as CasualSituationsViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                CasualSituationsScreenKt.CasualSituationsScreen(viewModel, composer, v)
                return Unit
            }
            3 -> {
                val viewModel = target as CasualSituationsDetailViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                CasualSituationsScreens.CasualSituationsDetailScreen(viewModel, composer, v)
                return Unit
            }
            4 -> {
                // Activity targets (kinds 4, 23 and 25) call the activity's own Content, which
                // takes the flags before the composer, the reverse of the screen functions.
                val activity = target as StatsActivity
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                activity.Content(v, composer)
                return Unit
            }
            5 -> {
                val viewModel = target as AIAppStatsViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                StatsScreenKt.StatsScreen(viewModel, composer, v)
                return Unit
            }
            6 -> {
                val state = target as QuizState
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                StatsDetailScreenKt.StatsDetailScreen(state, composer, v)
                return Unit
            }
            7 -> {
                val viewModel = target as StatsLandingViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                StatsLandingScreenKt.StatsLandingScreen(viewModel, composer, v)
                return Unit
            }
            8 -> {
                val viewModel = target as ListeningActivitiesViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                ListeningActivitiesScreenKt.ListeningActivitiesScreen(viewModel, composer, v)
                return Unit
            }
            9 -> {
                val viewModel = target as ActivitiesViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                CourseScreenKt.CourseScreen(viewModel, composer, v)
                return Unit
            }
            10 -> {
                val viewModel = target as ListeningExercisesListViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                CommonComposables.ListeningExercisesListScreen(viewModel, composer, v)
                return Unit
            }
            11 -> {
                val viewModel = target as ListeningLandingViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                ListeningCourseComponents.ListeningLandingScreen(viewModel, composer, v)
                return Unit
            }
            12 -> {
                val mod = target as e0_2
                val composer = a as Composer
                // Only this branch passes 7 instead of 1 to updateChangedFlags. The settings
                // section receives the result together with target cast to e0_2.
                val v = ComposeHelpers.updateChangedFlags(7)
                SettingsComponents.SettingsSection(mod, composer, v)
                return Unit
            }
            13 -> {
                val viewModel = target as ExerciseListViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                UiHelpers.ExerciseListScreen(viewModel, composer, v)
                return Unit
            }
            14 -> {
                val viewModel = target as EvnoNixViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                EvnoNixScreenKt.EvnoNixScreen(viewModel, composer, v)
                return Unit
            }
            15 -> {
                val state = target as FlashcardState
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                MiniListeningLandingScreenKt.MiniListeningLandingScreen(state, composer, v)
                return Unit
            }
            16 -> {
                val viewModel = target as QuizzesLandingViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                QuizScreens.QuizzesLandingScreen(viewModel, composer, v)
                return Unit
            }
            17 -> {
                // Kind 17 finds the first position at or after startIndex holding any character
                // from target, matched case-sensitively.
                val chars = target as CharArray
                val str = a as CharSequence
                val startIndex = b as Int
                val index = str.indexOfAny(chars, startIndex, false)
                if (index < 0) return null
                // A single character always matches, so the length is 1. For example, chars ['x',
                // 'y'] in "abyx" from 0 give (2, 1), and no match at all gives null.
                return Pair(index, 1)
            }
            18 -> {
                // Kind 18 finds the earliest position at or after startIndex where one of the
                // target strings occurs, case-sensitively, and reports that position and the match
                // length.
                val strings = target as List<String>
                val str = a as CharSequence
                val startIndex = b as Int
                // With exactly one string a plain indexOf is enough; with none or several, every
                // position is tried in turn.
                val found: Pair<Int, String>? = if (strings.size == 1) {
                    val s = strings.single()
                    // indexOf gives -1 for no match, which becomes null here and then null from
                    // invoke.
                    val index = str.indexOf(s, startIndex, false)
                    if (index < 0) null else Pair(index, s)
                } else {
                    // The range runs up to str.length inclusive and starts at 0 for a negative
                    // startIndex. A candidate that would run past the end of str fails
                    // regionMatches rather than throwing.
                    val indices = startIndex.coerceAtLeast(0)..str.length
                    var hit: Pair<Int, String>? = null
                    if (str is String) {
                        // String input uses the String overload of regionMatches
                        for (i in indices) {
                            // At each position the first string in list order that matches wins,
                            // not the longest. For example, strings ["ab", "abc"] in "xabc" from 0
                            // give index 1 with "ab", so the result is (1, 2).
                            val item = strings.firstOrNull { it.regionMatches(0, str, i, it.length, false) }
                            if (item != null) {
                                hit = Pair(i, item)
                                break
                            }
                        }
                    } else {
                        for (i in indices) {
                            val item = strings.firstOrNull { it.regionMatches(0, str, i, it.length, false) }
                            if (item != null) {
                                hit = Pair(i, item)
                                break
                            }
                        }
                    }
                    // An empty list never matches, so hit stays null and invoke returns null.
                    hit
                }
                // Only the length of the matched string is returned, not the string itself.
                return if (found == null) null
                else Pair(found.first, found.second.length)
            }
            19 -> {
                val viewModel = target as ReadingLandingViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                ReadingLandingScreenKt.ReadingLandingScreen(viewModel, composer, v)
                return Unit
            }
            20 -> {
                val viewModel = target as AlmeNiaViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                SentencesScreen.SentencesContent(viewModel, composer, v)
                return Unit
            }
            21 -> {
                val state = target as PaymentCallOutScreenState
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                PaywallScreens.PaymentCallOutScreen(state, composer, v)
                return Unit
            }
            22 -> {
                val viewModel = target as FaqViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                FaqComposables.FaqScreen(viewModel, composer, v)
                return Unit
            }
            23 -> {
                val activity = target as HelpCenterActivity
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                activity.Content(v, composer)
                return Unit
            }
            24 -> {
                val viewModel = target as SupportViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                HelpCenterScreenKt.HelpCenterScreen(viewModel, composer, v)
                return Unit
            }
            25 -> {
                val activity = target as DictionaryActivity
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                activity.Content(v, composer)
                return Unit
            }
            26 -> {
                val viewModel = target as DictionaryViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                DictionaryScreenKt.DictionaryScreen(viewModel, composer, v)
                return Unit
            }
            27 -> {
                val activity = target as EnglishCardsActivity
                // Kind 27 takes a coroutine scope and an EnglishCardsEffect instead of a composer.
                // Any effect of that type finishes the activity without its content being
                // inspected, while a value of another type throws at the cast.
                val scope = a as CoroutineScope
                b as EnglishCardsEffect
                activity.finish()
                return Unit
            }
            28 -> {
                val viewModel = target as TopicCardsViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                TopicsScreenKt.TopicsScreen(viewModel, composer, v)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28, including negative values, lands here and renders
                // the topics list screen.
                val viewModel = target as TopicsListViewModel
                val composer = a as Composer
                val v = ComposeHelpers.updateChangedFlags(1)
                TopicsListScreenKt.TopicsListScreen(viewModel, composer, v)
                return Unit
            }
        }
    }

}
