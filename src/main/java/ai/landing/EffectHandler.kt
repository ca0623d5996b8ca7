/*
 * Routes one-off screen effects to navigation or view-model calls; the constructor's kind decides
 * which of three effect families the incoming value is cast to. The handler is invoked with a
 * coroutine scope and an effect. Typed navigation effects become routes handed to the navigator,
 * and singleton effects are matched by equality against fixed objects and forwarded to the view
 * model. Each family throws NoBranchMatchedException for any value it does not recognise, so a new
 * effect needs a branch here.
 */
package ai.landing

import course.CourseEffect
import course.CourseEffectObject
import course.NavigateToCourseActivity
import courseroutes.CourseActivitiesRoute
import errors.NoBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import listening.OnNavigateToCourseActivities
import app.evnonix.ui.ScreenEffect
import app.evnonix.ui.ScreenEffectObject
import app.listening.routes.ListeningActivitiesListRoute
import app.navigation2.DestinationNavigator
import navigation.ListeningActivitiesListViewModel
import topics.TopicClickAction

// [kind] selects which screen's effects this handler reacts to.
class EffectHandler(
    @JvmField val navigator: DestinationNavigator,
    @JvmField val viewModel: ListeningActivitiesListViewModel,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Any, Unit> {

    override fun invoke(scope: CoroutineScope, effect: Any) {
        when (kind) {
            0 -> {
                // Kind 0 expects a MenuItemAction, and a value of any other type fails this cast
                // with a ClassCastException before any branch runs.
                val menuItemAction = effect as MenuItemAction
                if (menuItemAction is AnswerQuizAction) {
                    navigator.navigate(TopicClickAction.INSTANCE, false)
                } else {
                    // Of the values that are not an AnswerQuizAction, only the QuizActions
                    // singleton reaches sign-in; every other value throws.
                    if (menuItemAction != QuizActions.INSTANCE) {
                        throw NoBranchMatchedException()
                    }
                    ListeningActivitiesListViewModel.openSignIn(viewModel)
                }
            }
            1 -> {
                // Kind 1 expects a CourseEffect; a mismatched effect type fails here with a
                // ClassCastException.
                val courseEffect = effect as CourseEffect
                if (courseEffect is NavigateToCourseActivity) {
                    // The route receives courseId, levelId, title and activityType from the
                    // effect, in that positional order.
                    val route = CourseActivitiesRoute(
                        courseEffect.courseId,
                        courseEffect.levelId,
                        courseEffect.title,
                        courseEffect.activityType,
                    )
                    navigator.navigate(route, false)
                } else {
                    val model = viewModel
                    // Singleton effects are compared with ==, and PREMIUM_CLICKED and
                    // UPGRADE_CLICKED both lead to goToPremium.
                    if (courseEffect == CourseEffectObject.PREMIUM_CLICKED) {
                        model.goToPremium()
                    } else if (courseEffect == CourseEffectObject.SIGN_IN_REQUIRED) {
                        ListeningActivitiesListViewModel.openSignIn(model)
                    } else if (courseEffect == CourseEffectObject.HOME_CLICKED) {
                        model.goToHome(false)
                    } else if (courseEffect == CourseEffectObject.UPGRADE_CLICKED) {
                        model.goToPremium()
                    } else {
                        // SETTINGS_CLICKED is the last accepted object; any other CourseEffect
                        // falls through to the exception.
                        if (courseEffect != CourseEffectObject.SETTINGS_CLICKED) {
                            throw NoBranchMatchedException()
                        }
                        model.goToSettings(false, false)
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1, negative values included, lands here and treats the
                // effect as a ScreenEffect.
                val screenEffect = effect as ScreenEffect
                // Mirrors the kind 1 branch but builds a ListeningActivitiesListRoute from the
                // same four fields.
                if (screenEffect is OnNavigateToCourseActivities) {
                    val route = ListeningActivitiesListRoute(
                        screenEffect.courseId,
                        screenEffect.levelId,
                        screenEffect.title,
                        screenEffect.activityType,
                    )
                    navigator.navigate(route, false)
                } else {
                    val model = viewModel
                    // The same equality chain as for CourseEffect, now against ScreenEffectObject.
                    // Premium and upgrade share goToPremium, and an unmatched value throws after
                    // the SETTINGS_CLICKED check.
                    if (screenEffect == ScreenEffectObject.PREMIUM_CLICKED) {
                        model.goToPremium()
                    } else if (screenEffect == ScreenEffectObject.SIGN_IN_REQUIRED) {
                        ListeningActivitiesListViewModel.openSignIn(model)
                    } else if (screenEffect == ScreenEffectObject.HOME_CLICKED) {
                        model.goToHome(false)
                    } else if (screenEffect == ScreenEffectObject.UPGRADE_CLICKED) {
                        model.goToPremium()
                    } else {
                        if (screenEffect != ScreenEffectObject.SETTINGS_CLICKED) {
                            throw NoBranchMatchedException()
                        }
                        model.goToSettings(false, false)
                    }
                }
            }
        }
    }
}
