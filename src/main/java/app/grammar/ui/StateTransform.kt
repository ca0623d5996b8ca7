/*
 * Maps one argument to a result chosen by kind, serving many screens through a single Function1.
 * Most kinds copy a screen state with loading or data fields reset. Some return slide transitions
 * or null for animated content, one builds the stats navigation graph, and the last two map
 * strings to the section sign. The argument is cast to the type each kind expects, so passing a
 * mismatched value throws. Every kind above 28 falls to the last branch.
 */
package app.grammar.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.pelvatro.AIAppStatsState
import app.exercises.listening.ExercisesListScreenState
import app.exercises.listening.ListeningState
import app.exercises.listening.SpeakingExerciseScreenState
import app.landing.LandingScreenState
import app.leveltest.LevelTestScreenState
import app.navigation.uoeComposable
import app.situation.ui.CasualSituationsLandingState
import app.stats.navigation.StatsDetailRoute
import app.stats.navigation.StatsRoutes
import app.stats.navigation.StatsScreens
import app.stats.ui2.StatsDetailScreenState

class StateTransform(
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(p1: Any?): Any? {
        val sectionSign = "\u00a7"
        return when (kind) {
            // Kinds 0 and 1 give the same result: loading is set and all other fields are kept.
            0 -> { val s = p1 as GrammarLandingScreenState; s.copy(isLoading = true) }
            1 -> { val s = p1 as GrammarLandingScreenState; s.copy(isLoading = true) }
            // Kinds 2, 14, 16 and 21 only check the argument's type and return Unit.
            2 -> { p1 as Int; Unit }
            3 -> { val s = p1 as SpeakingExerciseScreenState; s.copy(isLoading = true, exercise = null, isMaintenance = null) }
            // Flips solved on the current exercise; a null exercise stays null.
            4 -> { val s = p1 as SpeakingExerciseScreenState; s.copy(exercise = s.exercise?.let { it.copy(solved = !it.solved) }) }
            5 -> { val s = p1 as ExercisesListScreenState; s.copy(isLoading = true, isError = false, data = null) }
            // Kinds 6 and 7 return null rather than a transition.
            6 -> { p1 as AnimatedContentTransitionScope<*>; null }
            7 -> { p1 as AnimatedContentTransitionScope<*>; null }
            // Kinds 8 and 10 slide content in upward over 350 ms; kinds 9 and 11 slide it out
            // downward over the same time.
            8 -> { val t = p1 as AnimatedContentTransitionScope<*>; t.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(350)) }
            9 -> { val s = p1 as AnimatedContentTransitionScope<*>; s.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, tween(350)) }
            10 -> { val t = p1 as AnimatedContentTransitionScope<*>; t.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(350)) }
            11 -> { val s = p1 as AnimatedContentTransitionScope<*>; s.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, tween(350)) }
            12 -> { val s = p1 as ListeningState; s.copy(isPlaying = !s.isPlaying) }
            13 -> { val s = p1 as LandingScreenState; s.copy(isLoading = true, data = null, emptyViewData = null) }
            14 -> { p1 as androidx.activity.result.b_2; Unit }
            // Every string maps to true.
            15 -> { p1 as String; true }
            16 -> { p1 as androidx.activity.result.b_2; Unit }
            17 -> { val s = p1 as CasualSituationsLandingState; s.copy(loading = true, items = emptyList()) }
            18 -> { val s = p1 as CasualSituationsLandingState; s.copy(loading = false, items = emptyList()) }
            // Kinds 19 and 20 both stop loading and move back to question 0.
            19 -> { val s = p1 as LevelTestScreenState; s.copy(isLoading = false, currentQuestion = 0) }
            20 -> { val s = p1 as LevelTestScreenState; s.copy(isLoading = false, currentQuestion = 0) }
            21 -> { p1 as DrawScope; Unit }
            22 -> { p1 as Nothing?; null }
            // Creates a nested F1.B_2 from the parent's f and the two stats strings, registers the
            // stats overview destination and the detail destination for StatsDetailRoute(0), and
            // adds nested.a() to b.h.
            23 -> {
                val b = p1 as F1.B_2
                val nested = F1.B_2(b.f, "stats_main", "stats_root")
                nested.b(StatsRoutes.statsMain.route())
                nested.uoeComposable(StatsRoutes.statsOverview, content = StatsScreens.mainContent)
                nested.uoeComposable(StatsDetailRoute(0), content = StatsScreens.detailContent)
                b.h.add(nested.a())
                Unit
            }
            // Ignores the given state and returns a new default AIAppStatsState.
            24 -> { p1 as AIAppStatsState; AIAppStatsState() }
            25 -> { val s = p1 as StatsDetailScreenState; s.copy(isLoading = true, errorMessage = null, activities = emptyList()) }
            26 -> { val s = p1 as StatsDetailScreenState; s.copy(isLoading = true) }
            27 -> { val g = p1 as GraphicsLayerScope; g.e(180f); Unit }
            // Returns the string unchanged unless the check against the dotted pattern succeeds,
            // in which case it returns the section sign; the last branch does the same with "[]".
            28 -> { val t = p1 as String; if (!kotlin.text.i_2.u(t, "....................", false)) t else sectionSign }
            else -> { val t = p1 as String; if (!kotlin.text.i_2.u(t, "[]", false)) t else sectionSign }
        }
    }
}
