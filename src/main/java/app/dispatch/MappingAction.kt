/*
 * Turns a tapped item, a screen state or a view model into a navigation effect, a callback call or
 * a state write, with the work chosen by an integer kind. Each branch casts target and payload to
 * the types its kind expects, so a caller must pair each kind with matching objects or a cast
 * throws. Several branches check isUserLoggedIn on a view model first and return a login or
 * no-route effect before the payload is cast. The secondary constructor builds kind 8, which
 * launches a block in a coroutine scope.
 */
package app.dispatch

import androidx.navigation.NavHostController as AnalyticsLogger
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.aiconfig.AiConfigViewModel
import app.aiconfig.ExerciseRoute
import app.aiconfig.GenerateExercise
import app.aiconfig.NavigateToExercise
import app.aiconfig.NoRoute
import app.selratro.SelraTroScreenState
import app.selratro.SelraTroViewModel
import app.selratro.OnActivityTapped as ActivityTappedAction
import app.selratro.BaseAction
import app.selratro.OpenExerciseScreen
import app.dashboard.DisplayQuiz as DisplayQuizItem
import app.dashboard.QuizTapped as QuizTappedAction
import app.dashboard.QuizzesListViewModel
import app.exercise.ui2.RenvaTorScreenState
import app.exercises.listening.ActivityTapped
import app.exercises.listening.SpeakingAction.CourseTapped as AppActivityTapped
import app.exercises.listening.ExerciseTapped
import app.exercises.listening.ExercisesListViewModel
import app.exercises.listening.OnDisplayExerciseFragment as NavigateToExerciseEffect
import app.exercises.listening.OnNavigateToExercisesList as NavigateToExercisesListEffect
import app.exercises.listening.NavigationAction3
import app.exercises.listening.NavigationHandler
import app.exercises.listening.OnNavigateToExercisesList
import app.exercises.listening.SpeakingAction
import app.exercises.listening.SpeakingActivitiesViewModel
import app.exercises.listening.SpeakingActivitiesViewModel2
import app.exercises.listening.TipsSheetEvent
import app.exercises.listening.UiAction
import app.bridatia.landing.QuizActions as FluencyTextAction
import app.bridatia.landing.TopicTappedAction as FluencyTextTapped
import app.bridatia.landing.BridaTiaViewModel
import app.bridatia.landing.NavigateToTopicDetailEffect as NavigateToFluencyText
import app.bridatia.landing.NoFluencyRoute
import app.grammar.ui.GrammarLandingEffect as CommonEffects
import app.grammar.ui.GrammarLandingEvent as GrammarAction
import app.grammar.ui.GrammarLandingViewModel
import app.grammar.ui.GrammarLandingEvent.OnTopicClicked as OnTopicTapped
import com.obletro.core.compose.navigation.Destination as RouteArgs
import app.payment.ui.PlanType
import app.reel.screen.OnRatingGiven
import app.reel.screen.Rating as RatingSheetContent
import app.reel.screen.ShortsViewModel
import app.shorts.ui.ReelActionsImpl
import navigation.getArgument
import navigation.getArgument as getStringArgument
import casual.situations.ui.UiAction as CasualSituationsAction
import casual.situations.ui.CasualSituationsViewModel
import casual.situations.ui.GoToTopicDetail
import casual.situations.ui.OnTopicClicked
import casual.situations.ui.ShowSnackbar
import com.obletro.ai.AIAppMainActivity
import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.exam_simulator_domain.BriraRelTopic
import com.obletro.grammar.GrammarMainActivity
import com.obletro.payments_domain.PaymentType
import com.obletro.reading_domain.entities.ReadingCourseEntity
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.types.BuildTheSentenceReelExercise
import com.obletro.shorts_domain.types.PlayAndWriteReelExercise
import com.obletro.shorts_domain.types.TongueTwistersReelExercise
import com.obletro.quizzes_domain.entity.QuizCourseEntity
import brirarel.ui.BriraRelLandingViewModel
import brirarel.ui.SuspendActionRunner as SuspendFunctionRunner
import brirarel.ui.TopicTapped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reading.exercises.list.NavigateToPayment
import reading.exercises.list.NavigateToSignIn
import reading.exercises.list.OnDisplayExerciseFragment
import reading.exercises.list.ReadingExercisesListScreenState
import reading.exercises.list.ReadingExercisesListViewModel
import reading.landing.CourseTapped
import velrivo.ScreenUpdate
import velrivo.StateReducer
import speaking.SpeakingTipItem
import grammar.exercises.list.GrammarListAction.OnExerciseClick as GrammarExerciseTapped
import grammar.exercises.list.GrammarListState as GrammarExercisesListScreenState
import grammar.exercises.list.GrammarExercisesListViewModel
import grammar.exercises.list.GrammarListAction as GrammarListEvent
import grammar.exercises.list.NavigationAction.NavigateToGrammarExercise
import grammar.exercises.list.GrammarListAction.OnPracticeClick as TopicSelected
import quizzeslanding.QuizzesLandingEffect.NavigateToQuizzesList as OnCourseTapped

// One class for many small actions; [kind] picks which one runs on [target] and [payload].
class MappingAction(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : () -> Any? {

    /**
     * Stores the block as target and the scope as payload, the order in which branch 8 reads them;
     * swapping them would break the casts there.
     */
    constructor(scope: CoroutineScope, block: (Any?) -> Unit) : this(8, block, scope)

    /**
     * The result is an effect object, a Boolean, null or Unit depending on kind, so a caller must
     * know which kind it built to use the result.
     */
    override fun invoke(): Any? = when (kind) {
        10 -> {
            // Login is checked before the payload is cast, so logged-out users get NavigateToSignIn
            // whatever was tapped.
            if (!(target as ReadingExercisesListViewModel).isUserLoggedIn()) {
                NavigateToSignIn
            } else {
                // The payload must be a reading ExerciseTapped; any other
                // ReadingExercisesListAction throws here, but only for logged-in users.
                val tapped = (payload as reading.exercises.list.ReadingExercisesListAction) as reading.exercises.list.ExerciseTapped
                // Locked exercises go to payment and never reach the lookup below.
                if (tapped.exerciseData.isLocked) {
                    NavigateToPayment
                } else {
                    // The exercise is found by id in the current state's data, and !! throws if
                    // the list no longer holds it; the activity is read separately from the
                    // current screen state.
                    reading.exercises.list.OnDisplayExerciseFragment(
                        exercise = (target.getStateFlow().value as reading.exercises.list.ReadingExercisesListScreenState).data.find { it.id == tapped.exerciseData.id }!!,
                        activity = (target.getCurrentScreenState() as reading.exercises.list.ReadingExercisesListScreenState).activity
                    )
                }
            }
        }
        26 -> {
            // The tip's fields go into TipsSheetEvent in the order second, first, third, fourth,
            // and the branch returns the callback's result.
            val tip = payload as SpeakingTipItem
            TipsSheetEvent(tip.second, tip.first, tip.third, tip.fourth).let { (target as (TipsSheetEvent) -> Unit).invoke(it) }
        }
        // True only when the completables map has one entry per person: 3 entries against 3 people
        // gives true, 2 against 3 gives false.
        4 -> {
            (target as RenvaTorScreenState).completablesMap.size == (payload as AiAppExerciseEntity.MatchingData).people.size
        }
        6 -> {
            // Maps by ordinal, so reordering PlanType changes the result: ordinal 0 gives
            // SUBSCRIPTION, 1 and 2 give IN_APP, and any later ordinal throws before the callback
            // runs.
            when ((payload as PlanType).ordinal) {
                0 -> PaymentType.SUBSCRIPTION
                1 -> PaymentType.IN_APP
                2 -> PaymentType.IN_APP
                else -> throw NoWhenBranchMatchedException()
            }.let { (target as (PaymentType) -> Unit).invoke(it) }
        }
        20 -> {
            // Only the state's topic id is used to build the practice event handed to the
            // callback.
            val topicId = (payload as GrammarExercisesListScreenState).topicId
            (target as (TopicSelected) -> Unit).invoke(TopicSelected(topicId))
        }
        22 -> {
            // A logged-out user gets NavigateToLogin and the payload is never cast, so any event
            // is accepted in that case.
            if (!(target as GrammarLandingViewModel).isUserLoggedIn()) {
                CommonEffects.NavigateToLogin
            } else {
                val topic = (payload as GrammarAction) as OnTopicTapped
                // A blocked topic yields NavigateToPayment and never opens the topic.
                if (topic.topic.isBlocked) CommonEffects.NavigateToPayment else CommonEffects.NavigateToTopic(topic.topic.id, topic.topic.name)
            }
        }
        0 -> {
            // The course's level and color form the quizzes-list effect given to the callback.
            val course = (payload as QuizCourseEntity)
            (target as (OnCourseTapped) -> Unit).invoke(OnCourseTapped(course.level, course.color))
        }
        25 -> {
            // Roles are swapped for this kind: target holds the tapped action and payload holds
            // the list view model.
            val exercise = ((target as UiAction) as ExerciseTapped).exercise.id
            val vm = (payload as ExercisesListViewModel)
            val courseLevel = vm.courseLevel
            val courseName = vm.courseName
            val part = vm.part
            // A missing activity_name argument becomes an empty string instead of failing.
            NavigateToExerciseEffect(exercise, courseLevel, courseName, vm.savedStateHandle.getArgument<String>("activity_name") ?: "", part)
        }
        2 -> {
            // Copies the activity's current user into the given state; kind 15 does the same for
            // GrammarMainActivity.
            val user = (target as AIAppMainActivity).userManager.user
            (payload as MutableState<Any?>).value = user
        }
        // If the state holds null, correct is not called and the branch yields null; otherwise it
        // yields what correct returns for the text. Kinds 19 and 17 do the same for other reel
        // exercise types.
        18 -> (target as MutableState<String?>).value?.let { (payload as PlayAndWriteReelExercise).correct(it) }
        19 -> (target as MutableState<String?>).value?.let { (payload as TongueTwistersReelExercise).correct(it) }
        17 -> (target as MutableState<String?>).value?.let { (payload as BuildTheSentenceReelExercise).correct(it) }
        // Only the ScreenUpdate's value reaches the callback.
        5 -> (target as (String) -> Unit).invoke((payload as ScreenUpdate).value)
        // Both !! throw if the state has no exercise list yet or no exercise matches the tapped
        // id; the found exercise's id and the state's topicId build the navigation action.
        21 -> {
            ((target as GrammarExercisesListViewModel).getStateFlow().value as GrammarExercisesListScreenState).exercises!!.find { ((payload as GrammarListEvent) as GrammarExerciseTapped).exerciseId == it.id }!!.let {
                NavigateToGrammarExercise(it.id, (target.getStateFlow().value as GrammarExercisesListScreenState).topicId)
            }
        }
        12 -> {
            // Logged-out users get NoRoute before the payload is cast; otherwise it must be a
            // GenerateExercise, whose level, slug, slug name and color are copied over.
            if (!(target as AiConfigViewModel).isUserLoggedIn()) NoRoute else ((payload as ExerciseRoute) as GenerateExercise).let {
                NavigateToExercise(it.level, it.slug, it.slugName, it.color)
            }
        }
        // Only the course level goes into the CourseTapped event.
        11 -> {
            (target as (CourseTapped) -> Unit).invoke(CourseTapped((payload as ReadingCourseEntity).level))
        }
        // Only the topic's type reaches the view model; the branch returns what dispatchAction
        // returns.
        9 -> {
            (target as BriraRelLandingViewModel).dispatchAction(TopicTapped((payload as BriraRelTopic).type))
        }
        16 -> {
            // A new StateReducer over the reel repository, with the fixed argument 19, is built on
            // each call and applied to the reel entity at once.
            StateReducer((target as ReelActionsImpl).repository, 19).invoke(payload as ReelExerciseEntity)
        }
        13 -> {
            // As in kind 12, a logged-out user gets NoFluencyRoute and the payload is cast only
            // when logged in; the effect carries just the topic id.
            if (!(target as BridaTiaViewModel).isUserLoggedIn()) NoFluencyRoute else ((payload as FluencyTextAction) as FluencyTextTapped).let {
                NavigateToFluencyText(it.topicId)
            }
        }
        15 -> {
            val user = (target as GrammarMainActivity).userManager.user
            (payload as MutableState<Any?>).value = user
        }
        23 -> {
            (target as SpeakingActivitiesViewModel).let {
                // Course fields come from saved state arguments, each defaulting to an empty
                // string when absent, while part and activity name come from the ActivityTapped
                // payload.
                NavigateToExercisesListEffect(
                    courseLevel = it.getCourseLevel(),
                    courseName = it.savedStateHandle.getArgument<String>("course_name") ?: "",
                    courseExtendedName = it.savedStateHandle.getArgument<String>("course_extended_name") ?: "",
                    courseExtendedNameBare = it.savedStateHandle.getArgument<String>("course_extended_name_bare") ?: "",
                    part = ((payload as NavigationAction3) as ActivityTapped).part,
                    activityName = (payload as ActivityTapped).activityName
                )
            }
        }
        3 -> {
            // The level is taken from the current screen state at call time; the tapped action
            // supplies only type and activity.
            val vm = (target as SelraTroViewModel)
            (payload as BaseAction).let { action -> action as ActivityTappedAction }.let { a -> OpenExerciseScreen((vm.getCurrentScreenState() as SelraTroScreenState).currentLevel, a.type, a.activity) }
        }
        // The callback runs before finish, while the activity is still alive; the branch returns
        // Unit.
        7 -> {
            (target as () -> Unit).invoke()
            (payload as ComponentActivity).finish()
        }
        8 -> {
            // The block is wrapped so it can run as the coroutine body; the branch returns Unit,
            // not the Job that launch creates.
            val runner = SuspendFunctionRunner(target as (Any?) -> Unit, null)
            (payload as CoroutineScope).launch(block = runner as suspend CoroutineScope.() -> Unit)
            Unit
        }
        24 -> {
            // Hands both the AnalyticsLogger target and the route state to NavigationHandler
            // unchanged.
            NavigationHandler.handleNavigation(target as AnalyticsLogger, payload as MutableState<String>)
        }
        // Passes the payload's route string to the callback.
        28 -> {
            (target as (String) -> Unit).invoke((payload as RouteArgs).getRoute())
        }
        27 -> {
            (target as SpeakingActivitiesViewModel2).let {
                // Builds the same kind of effect as kind 23, but course fields come from the view
                // model's appData instead of saved state arguments.
                OnNavigateToExercisesList(
                    courseLevel = it.appData.appLevel,
                    courseName = it.appData.appNameAbbreviation,
                    courseExtendedName = it.appData.appNameExtended,
                    courseExtendedNameBare = it.appData.appNameExtendedBare,
                    part = ((payload as SpeakingAction) as AppActivityTapped).part,
                    activityName = (payload as AppActivityTapped).activityName
                )
            }
        }
        1 -> {
            (target as app.dashboard.BaseAction).let { a -> a as QuizTappedAction }.let {
                // Target holds the tapped action and payload the quizzes view model; id, level and
                // number come from the quiz, and a missing course_color becomes an empty string.
                DisplayQuizItem(
                    id = it.quiz.id,
                    level = it.quiz.level,
                    color = (payload as QuizzesListViewModel).savedStateHandle.getStringArgument("course_color") ?: "",
                    number = it.quiz.number
                )
            }
        }
        14 -> {
            // Dispatches a rating for the sheet's exercise and returns dispatchAction's result.
            val exercise = (payload as RatingSheetContent).exercise
            (target as ShortsViewModel).dispatchAction(OnRatingGiven(exercise))
        }
        else -> {
            // Handles every kind below 0 or above 28: a logged-out user gets the snackbar effect,
            // otherwise the payload must be an OnTopicClicked whose topic id builds
            // GoToTopicDetail.
            if (!(target as CasualSituationsViewModel).isUserLoggedIn()) ShowSnackbar.INSTANCE
            else GoToTopicDetail(((payload as CasualSituationsAction) as OnTopicClicked).topicId)
        }
    }
}
