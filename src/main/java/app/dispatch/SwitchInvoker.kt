/*
 * Maps an integer selector to one small action on a single untyped argument, so one callback class
 * can stand in for many different no-argument lambdas. Each instance is fixed at construction with
 * an argument and a selector. invoke casts the argument to the type that selector expects. Some
 * branches build a navigation or event value from the argument, some dispatch a fixed action to a
 * view model and return Unit, and a few compute a Boolean or an Int. No state changes between
 * calls, so invoking one instance again repeats the same work.
 */
package app.dispatch

import ai.landing.AiLandingDestination
import ai.landing.AiLandingLoggedIn
import ai.landing.AiLandingLoggedOut
import ai.landing.AiLandingViewModel
import android.media.MediaPlayer
import app.activities.ui.ActivitiesLibraryAction
import app.activities.ui.ActivitiesViewModel
import app.selratro.SelraTroViewModel
import app.selratro.B2LandingEffect
import app.selratro.C1LandingEffect
import app.selratro.C2LandingEffect
import app.selratro.OpenB1Effect
import app.effect.EvnoNixViewModel
import app.effect.SimpleEffect
import app.exercise.ui2.RenvaTorScreenState
import app.exercises.listening.BaseAction2
import app.exercises.listening.CourseTapped
import app.exercises.listening.DialogAction
import app.exercises.listening.ExercisesListViewModel
import app.exercises.listening.NavigationAction2
import app.exercises.listening.OnNavigateToCourseActivities
import app.exercises.listening.SelectAction
import app.exercises.listening.SpeakingActivitiesViewModel
import app.exercises.listening.SpeakingActivitiesViewModel2
import app.exercises.listening.SpeakingViewModel
import app.exercises.listening.SubmitAction
import app.fluency.FluencyEvent
import app.fluency.FluencyItemOpened
import app.fluency.FluencyTextOpened
import app.bridatia.landing.BridaTiaAction
import app.bridatia.landing.BridaTiaViewModel
import app.leveltest.LevelTestScreenState
import app.listening.ui.ListeningExerciseScreenState
import app.listening.ui.ListeningExerciseViewModel
import app.evnonix.EvnoNixScreenState
import app.nav.home.ListeningActivitiesViewModel
import app.nav.home.RefreshAction
import app.stats.ui3.NavigateToStatsDetail
import app.stats.ui3.StatsAction
import app.ui.common.ReadingActivitiesViewModel
import app.ui.common.ScreenAction
import app.ui.composables.OnAudioPrepared
import app.ui.lazylist.ExerciseClickHandler
import app.ui.rating.RatingTopicSelected
import app.listening.ui.CloseExerciseEffect as ListeningCloseEffect
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity
import com.obletro.grammar_domain.model.GrammarExercise
import brirarel.ui.BaseExamAction
import brirarel.ui.NavigateToBriraRel
import exercise.BaseViewModel
import grammar.exercise.ui.GrammarExerciseCompleted
import grammar.exercise.ui.GrammarExerciseEvent
import grammar.exercise.ui.OnCloseExercise
import grammar.exercise.ui.UiEvent
import grammar.exercises.list.GrammarExerciseSelected
import grammar.exercises.list.GrammarExerciseTapped
import grammar.exercises.list.GrammarExercisesListAction
import reading.exercises.list.ReadingExercisesAction
import reading.exercises.list.ReadingExercisesListViewModel
import reading.landing.NavigateToActivities
import reading.landing.ReadingCourseTapped
import reading.landing.ReadingLandingAction
import reading.landing.ReadingLandingBaseAction
import reading.landing.ReadingLandingViewModel
import rating.ui.ArgumentsHelper

/**
 * Shared callback that runs one of several small actions, chosen by [selector], on [argument].
 */
class SwitchInvoker(
    val argument: Any?,
    val selector: Int
) : Function0<Any?> {
    /**
     * Returns the chosen branch's result typed as Any?, so callers must know which selector they
     * used. Nothing checks that the argument suits the selector, so a wrong type, or null cast to
     * a non-null type, throws only when invoke runs.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override operator fun invoke(): Any? {
        // Selectors 0 to 28 have their own branches; any other value, negative ones included,
        // falls through to the listening close effect at the end.
        return when (selector) {
            0 -> {
                val e = argument as BaseAction
                // Narrows the base action to its OnCourseTapped subtype so the course fields can
                // be read; any other subtype throws here.
                e as BaseAction.OnCourseTapped
                GoToQuizzesList(
                    e.courseLevel, e.courseColor
                )
            }

            1 -> {
                val e = argument as SelraTroViewModel
                // The lookup may give null or an unmatched string, and both fall to the else arm.
                // The match is exact, so "c1" gives C1LandingEffect while null or "C1" gives
                // OpenB1Effect.
                when (ArgumentsHelper.getArgument(e.savedState, "NavigationParamArg") as String?) {
                    "b2" -> B2LandingEffect
                    "c1" -> C1LandingEffect
                    "c2" -> C2LandingEffect
                    else -> OpenB1Effect
                }
            }

            2 -> {
                (argument as ReadingActivitiesViewModel).dispatchAction(
                    ScreenAction.Confirm
                )
                // Yields Unit explicitly so the branch result is Unit and not whatever
                // dispatchAction returns.
                Unit
            }

            3 -> {
                val e = argument as RenvaTorScreenState
                val f = e.exercise
                var result = false
                if (f != null) {
                    val s = f.solutions
                    // True only when the exercise and its solutions both exist and the
                    // completables map has as many entries as there are solutions; e.g. 3 entries
                    // against 3 solutions gives true, 2 against 3 gives false. This branch returns
                    // from invoke directly instead of yielding a value from the when.
                    if (s != null && e.completablesMap.size == s.size) {
                        result = true
                    }
                }
                return result
            }

            4 -> {
                argument
            }

            5 -> {
                // Wraps the MediaPlayer duration, in milliseconds, read at the moment invoke runs.
                OnAudioPrepared(
                    (argument as MediaPlayer).duration,
                )
            }

            6 -> {
                val e = argument as BaseExamAction
                e as BaseExamAction.TopicTapped
                NavigateToBriraRel(e.type)
            }

            7 -> {
                // Unit.also runs the dispatch as a side effect and still yields Unit, matching the
                // branches that return Unit after the call.
                Unit.also {
                    (argument as ReadingExercisesListViewModel).dispatchAction(
                        ReadingExercisesAction.Refresh
                    )
                }
            }

            8 -> {
                Unit.also {
                    (argument as ReadingLandingViewModel).dispatchAction(ReadingLandingAction.Refresh)
                }
            }

            9 -> {
                val e = argument as ReadingLandingBaseAction
                e as ReadingCourseTapped
                NavigateToActivities(e.courseLevel)
            }

            10 -> {
                val e = argument as AiLandingViewModel
                // isLoggedIn is called on each invoke, so the destination follows the login state
                // at call time, not at construction.
                val destination: AiLandingDestination = when (e.isLoggedIn.invoke()) {
                    true -> AiLandingLoggedIn
                    false -> AiLandingLoggedOut
                }
                destination
            }

            11 -> {
                (argument as BridaTiaViewModel).dispatchAction(BridaTiaAction.Refresh)
                Unit
            }

            12 -> {
                FluencyTextOpened((argument as FluencyTextEntity).id)
            }

            13 -> {
                val e = argument as FluencyEvent
                e as FluencyEvent.FluencyItemEvent
                FluencyItemOpened(e.id)
            }

            14 -> {
                RatingTopicSelected((argument as FluencyTextAssessmentsEntity).topic.id)
            }

            15 -> {
                val e = argument as EvnoNixViewModel
                // Reads the current state flow value as EvnoNixScreenState. The destination
                // strings match exactly, and any unlisted value maps to SimpleEffect.Other.
                when ((e.stateFlow.value as EvnoNixScreenState).onBoardingDestination) {
                    "listening" -> SimpleEffect.Listening
                    "grammar" -> SimpleEffect.Grammar
                    "reading" -> SimpleEffect.Reading
                    "quizzes" -> SimpleEffect.Quizzes
                    else -> SimpleEffect.Other
                }
            }

            16 -> {
                val e = argument as GrammarExercise
                OnCloseExercise(e.id, e.userMark)
            }

            17 -> {
                val e = argument as UiEvent
                e as GrammarExerciseEvent
                GrammarExerciseCompleted(e.exerciseId, e.completed)
            }

            18 -> {
                val e = argument as GrammarExercisesListAction
                e as GrammarExerciseTapped
                GrammarExerciseSelected(e.exerciseId)
            }

            19 -> {
                (argument as SpeakingActivitiesViewModel).dispatchAction(SelectAction.instanceAlt)
                Unit
            }

            20 -> {
                (argument as ExercisesListViewModel).dispatchAction(DialogAction.cancel)
                Unit
            }

            21 -> {
                (argument as SpeakingViewModel).dispatchAction(SubmitAction.instanceAlt)
                Unit
            }

            22 -> {
                val e = argument as BaseAction2
                e as CourseTapped
                // Copies the four course fields from the tapped action, in this order, into the
                // navigation action.
                OnNavigateToCourseActivities(
                    e.courseName, e.courseExtendedName,
                    e.courseExtendedNameBare, e.courseLevel
                )
            }

            23 -> {
                (argument as SpeakingActivitiesViewModel2).dispatchAction(NavigationAction2.close)
                Unit
            }

            // Yields the number of questions as an Int, so this selector's result is a count, not
            // an event.
            24 -> {
                (argument as LevelTestScreenState).questions.size
            }

            25 -> {
                val e = argument as StatsAction
                e as StatsAction.OnStatClicked
                NavigateToStatsDetail(e.stat)
            }

            26 -> {
                (argument as ListeningActivitiesViewModel).dispatchAction(RefreshAction.RETRY)
                Unit
            }

            27 -> {
                Unit.also {
                    (argument as ActivitiesViewModel).dispatchAction(ActivitiesLibraryAction.Retry)
                }
            }

            28 -> {
                val e = argument as ExerciseClickHandler
                val f = e.currentIndex()
                // g is the last index reached when counting the page items from the current index
                // f, so f to g is the covered range.
                val g = (f + e.pages.items.size) - 1
                // True when index 1 lies inside that range; e.g. f 0 with 2 items gives g 1 and
                // true, f 0 with 1 item gives g 0 and false, and any f above 1 gives false.
                if (f <= 1 && 1 <= g) {
                    true
                } else {
                    false
                }
            }

            else -> {
                // Reads stateFlow.value twice, so the exercise id and the score come from two
                // separate reads of the current state.
                val e: BaseViewModel<ListeningExerciseScreenState> = argument as ListeningExerciseViewModel
                ListeningCloseEffect(
                    e.stateFlow.value.exerciseId,
                    e.stateFlow.value.userScore
                )
            }
        }
    }
}
