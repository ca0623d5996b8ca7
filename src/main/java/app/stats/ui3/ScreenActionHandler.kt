/*
 * Runs one of twenty-two fixed operations chosen by the integer kind, taking its inputs from the
 * untyped fields first and second. Each branch casts those fields to the types it needs, so every
 * kind must be paired with matching values or invoke throws ClassCastException. Several branches
 * hand an action, route or event to a callback held in first and then return Unit. Others build
 * and return a navigation action from a tapped item plus course or app data. Kinds 7, 10 and 14
 * copy an activity's current user into a MutableState, and every kind outside 0 to 20 launches a
 * toggle coroutine.
 */
package app.stats.ui3

import app.activities.ui.ActivitiesViewModel
import app.activities.ui.ActivityTapped
import app.activities.ui.OnNavigateToExercisesList as NavigateToExercisesListAction
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.ui.components2.CloseButtonData
import com.obletro.main.MainActivity
import com.obletro.mini.EvnoNixActivity
import com.obletro.payments_domain.PaymentType
import com.obletro.stats_domain.ApplicationStat
import com.obletro.vocabulary.VocabularyMainActivity
import flip.FlipState as ErrorEvent
import app.exercise.list.Exercise
import app.actions.ExerciseListViewModel
import app.actions.ExerciseTappedAction
import app.actions.OnDisplayExerciseFragmentAction
import app.course.ActivityTapped as FlashcardActivityTapped
import app.course.MiniListeningLandingScreenViewModel as FlashcardState
import app.course.OnNavigateToExercisesList as OnNavigateToFlashcardExercises
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.nav.home.ActivityTapped as ActivityTappedAction
import app.nav.home.ListeningActivitiesViewModel
import app.nav.home.OnNavigateToExercisesList
import exercises.ExerciseTapped
import exercises.ListeningExercisesListViewModel
import listening.exercises.list.ListeningExercisesListEffect.OnDisplayExercise as OnDisplayExerciseFragment
import app.root.RootItem as NavigationItem
import app.paymentplan.ProductPriceAndCurrency
import app.paymentplan.DisplayPaymentSheet as PurchaseAction
import sheets.DismissibleState as QuizzesState
import app.quiz2.DisplayQuiz
import app.quiz2.QuizTapped
import app.quiz2.QuizzesLandingViewModel
import app.reading.OnNavigateToUoeExercisesList
import app.reading.ReadingLandingViewModel
import app.reading.UoeActivityTapped
import app.root.RootItem
import app.sheet.SheetController
import app.ui2.ToggleBooleanCoroutine as ToggleStateCoroutine
import almenia.landing.OnNavigateToExercisesList as NavigateToExercisesList
import almenia.landing.ActivityTapped as AlmeNiaActivityTapped
import almenia.landing.AlmeNiaViewModel

// Runs the action selected by [kind] using the two captured values.
class ScreenActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /** The profile's theme toggle (kind 21 and above): flips [visibleState] in a coroutine of [scope]. */
    constructor(i: Int, scope: CoroutineScope, visibleState: MutableState<Boolean>) : this(kind = i, first = scope, second = visibleState)

    /**
     * Returns the built action for kinds 2, 3, 5, 9, 13, 15, 18 and 19, a nullable MatchResult for
     * kind 17, and Unit for every other kind. The explicit Unit lines stop a callback's own return
     * value from becoming the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Example: kind 0 with a callback and a stat calls callback(OnStatClicked(stat)) and
            // discards whatever the callback returns.
            0 -> {
                (first as (Any?) -> Any?).invoke(OnStatClicked(second as ApplicationStat))
                Unit
            }
            // The cast runs before the call, so a second that is not an ErrorEvent throws before
            // the callback is reached.
            1 -> {
                (first as (Any?) -> Any?).invoke(second as ErrorEvent)
                Unit
            }
            // Course name and colour come from the view model's saved state, and a missing key
            // gives an empty string rather than null. The tap details are copied straight from the
            // ActivityTapped.
            2 -> {
                val activityTapped = first as ActivityTapped
                val viewModel = second as ActivitiesViewModel
                val courseName = viewModel.savedStateHandle.get<String>("course_name") ?: ""
                val courseColor = viewModel.savedStateHandle.get<String>("course_color") ?: ""
                NavigateToExercisesListAction(totalExercises = activityTapped.totalExercises, activitySlug = activityTapped.activitySlug, activityName = activityTapped.activityName, courseName = courseName, courseColor = courseColor)
            }
            // Same steps as kind 2, using ListeningActivitiesViewModel and the app.nav.home action
            // types.
            3 -> {
                val activityTappedAction = first as ActivityTappedAction
                val viewModel = second as ListeningActivitiesViewModel
                val courseName = viewModel.savedStateHandle.get<String>("course_name") ?: ""
                val courseColor = viewModel.savedStateHandle.get<String>("course_color") ?: ""
                OnNavigateToExercisesList(totalExercises = activityTappedAction.totalExercises, activitySlug = activityTappedAction.activitySlug, activityName = activityTappedAction.activityName, courseName = courseName, courseColor = courseColor)
            }
            // A null CloseButtonData and a null closeButtonTapped both lead to finishing the
            // activity. Second is cast only on that path, so it may hold anything while a close
            // callback exists.
            4 -> {
                val closeButtonData = first as CloseButtonData?
                val closeButtonTapped = closeButtonData?.closeButtonTapped
                if (closeButtonTapped != null) {
                    closeButtonTapped.invoke()
                    Unit
                } else {
                    (second as ComponentActivity).finish()
                    Unit
                }
            }
            // The activity name comes from getActivityName(), while colour and course name come
            // from saved-state keys that default to empty strings.
            5 -> {
                val viewModel = first as ListeningExercisesListViewModel
                val activitySlug = viewModel.activitySlug
                val exercise = (second as ExerciseTapped).exercise
                val courseColor = viewModel.savedStateHandle.get<String>("course_color") ?: ""
                val courseName = viewModel.savedStateHandle.get<String>("course_name") ?: ""
                OnDisplayExerciseFragment(exerciseId = exercise.id, activitySlug = activitySlug, exerciseTitle = exercise.title, courseColor = courseColor, courseName = courseName, activityName = viewModel.getActivityName())
            }
            // The callback in first runs before SheetController.show(), so anything it changes is
            // already set when show is called.
            6 -> {
                (first as () -> Any?).invoke()
                (second as SheetController).show()
                Unit
            }
            // The user is read from MainActivity's authManager when invoke runs, not when the
            // handler is built. It is then written into the state.
            7 -> {
                val user = (first as MainActivity).authManager.getUser()
                (second as MutableState<Any?>).value = user
                Unit
            }
            // NavigationItem and RootItem name the same type, so kinds 8 and 16 do the same thing:
            // they pass the item's route to the callback.
            8 -> {
                val route = (second as RootItem).route
                (first as (Any?) -> Any?).invoke(route)
                Unit
            }
            // Unlike kind 5, the activity name comes from the saved-state key activity_name and
            // defaults to an empty string. The action's arguments are positional: id, slug, title,
            // colour, course name, activity name.
            9 -> {
                val viewModel = first as ExerciseListViewModel
                val activitySlug = viewModel.activitySlug
                val exercise = (second as ExerciseTappedAction).exercise
                val courseColor = viewModel.savedStateHandle.get<String>("course_color") ?: ""
                val courseName = viewModel.savedStateHandle.get<String>("course_name") ?: ""
                val activityName = viewModel.savedStateHandle.get<String>("activity_name") ?: ""
                OnDisplayExerciseFragmentAction(exercise.id, activitySlug, exercise.title, courseColor, courseName, activityName)
            }
            // Same as kind 7, reading the user from EvnoNixActivity.
            10 -> {
                val user = (first as EvnoNixActivity).authManager.getUser()
                (second as MutableState<Any?>).value = user
                Unit
            }
            // Passes the Exercise itself to the callback, not a wrapping action.
            11 -> {
                (first as (Any?) -> Any?).invoke(second as Exercise)
                Unit
            }
            // Mirrors kind 6, but dismisses the state instead of showing a sheet, still after the
            // callback.
            12 -> {
                (first as () -> Any?).invoke()
                (second as QuizzesState).dismiss()
                Unit
            }
            // Course name and colour come from coreAppData's appNameAbbreviation and appColor, not
            // from saved state, so no empty-string default applies.
            13 -> {
                val activityTapped = first as FlashcardActivityTapped
                val state = second as FlashcardState
                val appNameAbbreviation = state.coreAppData.appNameAbbreviation
                val appColor = state.coreAppData.appColor
                OnNavigateToFlashcardExercises(totalExercises = activityTapped.totalExercises, activitySlug = activityTapped.activitySlug, activityName = activityTapped.activityName, courseName = appNameAbbreviation, courseColor = appColor)
            }
            // Same as kind 7, reading the user from VocabularyMainActivity.
            14 -> {
                val user = (first as VocabularyMainActivity).authManager.getUser()
                (second as MutableState<Any?>).value = user
                Unit
            }
            // DisplayQuiz takes its arguments in the order number, id, level, colour, which
            // differs from the order the fields are read here.
            15 -> {
                val quiz = (first as QuizTapped).quiz
                val id = quiz.id
                val level = quiz.level
                val appColor = (second as QuizzesLandingViewModel).coreAppData.appColor
                val quizNumber = quiz.number
                DisplayQuiz(quizNumber, id, level, appColor)
            }
            16 -> {
                val route = (second as NavigationItem).route
                (first as (Any?) -> Any?).invoke(route)
                Unit
            }
            // Searches from index 0 and returns the first MatchResult, or null if nothing matches.
            // For example, Regex("[0-9]+") over "ab12c" gives the value "12" with range 2..3.
            17 -> {
                (first as Regex).find(second as String, 0)
            }
            // Like kind 13, takes course name and colour from coreAppData and builds
            // OnNavigateToUoeExercisesList.
            18 -> {
                val uoeActivityTapped = first as UoeActivityTapped
                val viewModel = second as ReadingLandingViewModel
                val appNameAbbreviation = viewModel.coreAppData.appNameAbbreviation
                val appColor = viewModel.coreAppData.appColor
                OnNavigateToUoeExercisesList(totalExercises = uoeActivityTapped.totalExercises, activitySlug = uoeActivityTapped.activitySlug, activityName = uoeActivityTapped.activityName, courseName = appNameAbbreviation, courseColor = appColor)
            }
            // Like kind 13, using AlmeNiaViewModel's coreAppData and the almenia.landing action
            // type.
            19 -> {
                val activityTapped = first as AlmeNiaActivityTapped
                val viewModel = second as AlmeNiaViewModel
                val appNameAbbreviation = viewModel.coreAppData.appNameAbbreviation
                val appColor = viewModel.coreAppData.appColor
                NavigateToExercisesList(totalExercises = activityTapped.totalExercises, activitySlug = activityTapped.activitySlug, activityName = activityTapped.activityName, courseName = appNameAbbreviation, courseColor = appColor)
            }
            // Only the product id is used; it goes into an IN_APP purchase action that is handed
            // to the callback.
            20 -> {
                val productId = (second as ProductPriceAndCurrency).productId
                (first as (Any?) -> Any?).invoke(PurchaseAction(PaymentType.IN_APP, productId))
                Unit
            }
            else -> {
                // Reached by every kind outside 0 to 20, negative kinds included. launch returns
                // at once and its Job is dropped, so invoke returns Unit without waiting for the
                // toggle.
                val state = second as MutableState<Boolean>
                (first as CoroutineScope).launch(block = ToggleStateCoroutine(state, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
        }
    }
}
