/*
 * One Function1 class whose id picks among unrelated small functions: screen-state reducers that
 * return an updated copy, navigation graph builders, a popUpTo configurator and an animation
 * factory. Each branch casts the untyped input to the type it expects, so the caller must pair
 * each id with the matching input; a mismatch throws ClassCastException. Branches that return
 * constants or Unit ignore the input entirely.
 */
package app.fluency

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.PopUpToBuilder
import app.action.ArcadeChallengeScreenState
import app.arcade.ui.ArcadeLandingScreenState
import app.casual.CasualSituationsDetailRoute
import app.casual.CasualSituationsMainRoute
import app.casual.CasualSituationsScreens
import app.exercise.ExerciseScreenState
import grammar.exercise.ui.GrammarExerciseScreenState
import app.grammar.ui.ButtonRow2
import app.navigation.addDestination
import app.executors.ReelComposables
import app.status.StatusScreenState
import com.obletro.core_domain.ratings.RatingState

// Shared lambda whose behaviour is selected by id
class ScreenStateLambda(val id: Int) : Function1<Any?, Any?> {
  /**
   * Ids outside 0 to 28 fall through to the else branch, which treats the input as a ButtonRow2.
   */
  override operator fun invoke(input: Any?): Any? {
    return when (id) {
      0 -> {
        val it: FluencyTextDetailScreenState = input as FluencyTextDetailScreenState
        // Id 0 resets the detail state for a fresh load: loading is turned on and any previous
        // exercise and empty view are cleared, so FluencyTextDetailScreen shows the skeleton.
        it.copy(loading = true, exercise = null, emptyView = null)
      }
      1 -> {
        val self: NavGraphBuilder = input as NavGraphBuilder
        ReelComposables.addArcadeRootSection(self)
        Unit
      }
      2 -> {
        val it: ExerciseScreenState = input as ExerciseScreenState
        it.copy(loading = true, exercise = null, emptyView = null)
      }
      3 -> {
        val it: ExerciseScreenState = input as ExerciseScreenState
        // Rating updates use a safe call, so when ratingData is null the returned state still has
        // null ratingData.
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Loading))
      }
      4 -> {
        val it: ExerciseScreenState = input as ExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Failed))
      }
      5 -> {
        val it: ExerciseScreenState = input as ExerciseScreenState
        // Ids 4 and 5 produce the same Failed state, as do ids 22 and 23.
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Failed))
      }
      6 -> {
        val it: ExerciseScreenState = input as ExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Rating))
      }
      7 -> {
        val it: ExerciseScreenState = input as ExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Idle))
      }
      // Ids 8 and 10 both map to Loading; these status branches ignore the input and return a
      // constant.
      8, 10 -> StatusScreenState.Loading
      9 -> StatusScreenState.Error
      11 -> StatusScreenState.Success
      12 -> StatusScreenState.Empty
      13 -> Unit
      14 -> {
        val it: ArcadeChallengeScreenState = input as ArcadeChallengeScreenState
        // Advances the challenge by one question index, so index 3 becomes 4; no upper bound is
        // checked here.
        it.copy(index = it.index + 1)
      }
      15 -> {
        val it: ArcadeChallengeScreenState = input as ArcadeChallengeScreenState
        it.copy(isLoading = true, emptyView = null)
      }
      16 -> {
        val it: ArcadeChallengeScreenState = input as ArcadeChallengeScreenState
        it.copy(questions = emptyList())
      }
      // Fade-in and fade-out each run for 200 ms at the same time, giving a cross-fade.
      17 -> ContentTransform(fadeIn(tween(200)), fadeOut(tween(200)))
      18 -> {
        val it: ArcadeLandingScreenState = input as ArcadeLandingScreenState
        // Flips isLoading, so applying it twice restores the original value.
        it.copy(isLoading = !it.isLoading)
      }
      19 -> {
        val it: GrammarExerciseScreenState = input as GrammarExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Idle))
      }
      20 -> {
        val it: GrammarExerciseScreenState = input as GrammarExerciseScreenState
        it.copy(loading = true)
      }
      21 -> {
        val it: GrammarExerciseScreenState = input as GrammarExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Loading))
      }
      22 -> {
        val it: GrammarExerciseScreenState = input as GrammarExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Failed))
      }
      23 -> {
        val it: GrammarExerciseScreenState = input as GrammarExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Failed))
      }
      24 -> {
        val it: GrammarExerciseScreenState = input as GrammarExerciseScreenState
        it.copy(ratingData = it.ratingData?.copy(state
            = RatingState.Rating))
      }
      25 -> Unit
      26 -> {
        val self: NavGraphBuilder = input as NavGraphBuilder
        // Builds a nested graph with route casual_situations_root that starts at
        // casual_situations_main, registers the main and detail destinations, then attaches it to
        // the parent builder.
        val subGraph: NavGraphBuilder = NavGraphBuilder(self.provider,
            "casual_situations_main", "casual_situations_root")
        subGraph.addDestination(CasualSituationsMainRoute, content =
            CasualSituationsScreens.mainContent)
        subGraph.addDestination(CasualSituationsDetailRoute(0L), content =
            CasualSituationsScreens.detailContent)
        self.destination(subGraph)
        Unit
      }
      27 -> {
        val builder: PopUpToBuilder = input as PopUpToBuilder
        // Setting inclusive pops the popUpTo target itself along with everything above it.
        builder.inclusive = true
        Unit
      }
      28 -> P.b_2.a((input as P.b_2).a, 0)
      else -> {
        val it: ButtonRow2 = input as ButtonRow2
        it.copy(isLoading = true)
      }
    }
  }
}
