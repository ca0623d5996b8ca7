/*
 * Implements a two-argument callback whose behaviour is chosen by kind, with each kind reading
 * four untyped slots. Some kinds render a composable screen, using the Composer passed as p1 and
 * the slots as the screen's arguments. The other kinds treat p2 as a screen effect and turn it
 * into state updates, back-stack pops, in-app navigation, activity launches or finishing the host
 * activity. Effect branches test for each value they know and throw NoWhenBranchMatchedException
 * for any other, and every path returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.composables

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.obletro.ai.payments.AIAppPaymentActivity
import com.obletro.core.login.SignInActivity
import com.obletro.exam_simulator.screens.ExamSimulationActivity
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import com.obletro.profile.account.AccountActivity
import com.obletro.profile.settings.SettingsActivity
import com.obletro.profile.support.SupportActivity

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState

import account.BaseEffect as AccountEffect
import account.AccountEffects
import app.listening.routes.ListeningExercisesList as ActivityDestination
import audio.player.AudioPlayerState
import content.ContentScreen
import contentstate.ContentUiState
import app.activities.ui.LibraryBaseEffect as CourseDetailEffect
import coursedetail.CourseDetailEffects
import app.activities.ui.ActivitiesViewModel as CourseDetailViewModel
import app.activities.ui.OnNavigateToExercisesList as OpenCourseDetailActivity
import app.nav.home.BaseEffect as CourseHomeEffect
import coursehome.CourseHomeEffects
import app.nav.home.ListeningActivitiesViewModel as CourseHomeViewModel
import app.nav.home.OnNavigateToExercisesList as OpenCourseHomeActivity
import app.activities.ui.UoeExercisesList as CourseActivityDestination
import destinations.AppDestinations
import brirarel.ui.ExamEffect as ExamLandingEffect
import brirarel.ui.ExamNotAvailable as ExamLandingPaymentCallOut
import brirarel.ui.ExerciseUiState as ExamLandingSignIn
import brirarel.ui.OpenSimulator as OpenExamSimulation
import exercisenav.ExerciseDestination
import app.aiconfig.NavigationRoute as ExercisesEffect
import app.aiconfig.NoRoute as ExercisesSignIn
import app.aiconfig.NavigateToExercise as OpenExercise
import fluencydetail.CloseFluencyTextDetail
import fluencydetail.FluencyTextDetailEffect
import fluencydetail.OpenFluencyTextExercise
import gatecontent.GateContent
import app.course.MiniListeningLandingScreen as LandingScreen
import app.course.MiniListeningLandingScreenState as LandingState
import almenia.landing.DashboardScaffold as LandingContent
import almenia.landing.AlmeNiaScreenState as LandingContentState
import app.navigation2.DestinationNavigator
import navigation.Navigator
import paymentgate.PaymentGateState
import paymentgate.PaymentRequiredGate
import app.reading.OnNavigateToUoeExercisesList as OpenReadingActivity
import app.reading.ReadingLandingContent
import app.reading.ScreenEffect as ReadingLandingEffect
import app.reading.ReadingLandingEffect as ReadingLandingEffects
import app.reading.MiniReadingLandingScreenState as ReadingLandingState
import app.reading.ReadingLandingViewModel
import settings.SettingsEffect
import settings.SettingsEffects
import support.SupportEffect
import support.SupportEffects
import ui.components.NavigationBinding as AppTopBar

// One class serves several callbacks; kind selects which one runs.
class EffectHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra Int that is dropped, then delegates with the same slots and kind.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        unused: Int,
        kind: Int,
    ) : this(first, second, third, fourth, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Player events: first is the player state, second and third the position and
                // progress, and fourth the duration. p1 is ignored.
                val effect = p2 as MenuItemAction
                val playerState = first as MutableState<Any?>
                // On completion the player goes back to Ready, and position and progress reset to
                // 0 and 0.0f, matching the reset in ActionCallback kind 0.
                if (effect == AudioCompleted) {
                    playerState.value = AudioPlayerState.Ready
                    (second as MutableState<Any?>).value = 0
                    (third as MutableState<Any?>).value = 0.0f
                } else if (effect is OnAudioPrepared) {
                    // Prepared marks the player Ready and stores the duration reported by the
                    // effect.
                    playerState.value = AudioPlayerState.Ready
                    (fourth as MutableState<Any?>).value = effect.duration
                } else {
                    if (effect != AudioPaused) {
                        // Reached by any effect other than completed, prepared or paused.
                        throw NoWhenBranchMatchedException()
                    }
                    // A pause changes state only while Playing, so a pause that arrives while
                    // Ready or Paused leaves the state unchanged.
                    if (playerState.value == AudioPlayerState.Playing) {
                        playerState.value = AudioPlayerState.Paused
                    }
                }
            }
            1 -> {
                // Exam landing: first is the navigator, second the activity used to build intents,
                // third the sign-in launcher and fourth the payment launcher.
                val effect = p2 as ExamLandingEffect
                val navigator = first as Navigator
                val activity = second as ComponentActivity
                if (effect is OpenExamSimulation) {
                    val intent = Intent(activity, ExamSimulationActivity::class.java)
                    // The simulation type is sent as its enum ordinal, so reordering that enum
                    // changes the number the simulator receives.
                    intent.putExtra("examSimulationTypeId", effect.type.ordinal)
                    intent.putExtra("examSimulationReviewPrevious", effect.reviewPrevious)
                    val context = navigator.context
                    context.startActivity(intent)
                    // The transition override applies only when the navigator's context is a
                    // ComponentActivity; otherwise the activity starts without it.
                    val contextActivity = context as? ComponentActivity
                    contextActivity?.overridePendingTransition(2130771997, 2130772002)
                } else if (effect == ExamLandingSignIn) {
                    val intent = Intent(activity, SignInActivity::class.java)
                    // Sign-in goes through the third-slot launcher, so its result is delivered to
                    // that launcher's callback.
                    navigator.launchAndTransition(third as ActivityResultLauncher<Intent>, intent)
                } else {
                    if (effect != ExamLandingPaymentCallOut) {
                        throw NoWhenBranchMatchedException()
                    }
                    val intent = Intent(activity, PaymentCallOutActivity::class.java)
                    // The payment call-out uses the separate fourth-slot launcher, so its result
                    // is handled apart from sign-in.
                    navigator.launchAndTransition(fourth as ActivityResultLauncher<Intent>, intent)
                }
            }
            2 -> {
                // In composable kinds p2 is ignored, and the lambda is called at once with the
                // caller's Composer and 1 as its Int argument.
                val composer = p1 as Composer
                val content: @Composable () -> Unit = { ContentScreen(
                    first as ContentUiState,
                    second as LazyListState,
                    third as String,
                    fourth as (Any?) -> Unit,
                ) }
                (content as (Composer, Int) -> Unit).invoke(composer,
                    1,
                )
            }
            3 -> {
                val composer = p1 as Composer
                val content: @Composable () -> Unit = { PaymentRequiredGate(
                    first as PaymentGateState,
                    second as GateContent,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                ) }
                (content as (Composer, Int) -> Unit).invoke(composer,
                    1,
                )
            }
            4 -> {
                // Exercises: first is the destination navigator, second the navigator, third the
                // launcher and fourth the activity that builds the intent.
                val effect = p2 as ExercisesEffect
                if (effect is OpenExercise) {
                    // The destination is built entirely from the effect's color, level, slug and
                    // slug name.
                    val destination = ExerciseDestination(effect.color, effect.level, effect.slug, effect.slugName)
                    (first as DestinationNavigator).navigate(destination, false)
                } else {
                    if (effect != ExercisesSignIn) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The intent is built against the fourth-slot activity, while the navigator
                    // and launcher come from the second and third slots.
                    val intent = Intent(fourth as ComponentActivity, SignInActivity::class.java)
                    (second as Navigator).launchAndTransition(third as ActivityResultLauncher<Intent>, intent)
                }
            }
            5 -> {
                val effect = p2 as FluencyTextDetailEffect
                // Closing finishes the detail activity held in the first slot, with no result set.
                if (effect is CloseFluencyTextDetail) {
                    (first as FluencyTextDetailActivity).finish()
                } else {
                    if (effect !is OpenFluencyTextExercise) {
                        throw NoWhenBranchMatchedException()
                    }
                    val intent = Intent(fourth as ComponentActivity, FluencyTextExerciseActivity::class.java)
                    // The topic id travels as an extra, and this launch passes an explicit
                    // transition resource to the navigator.
                    intent.putExtra("fluencyTextTopicIdArg", effect.topicId)
                    (second as Navigator).launchAndTransition(third as ActivityResultLauncher<Intent>, intent, 2130771997)
                }
            }
            6 -> {
                // Data-carrying effects are matched by type and all others by equality, so a new
                // effect value must be added here or it throws.
                val effect = p2 as CourseDetailEffect
                if (effect == CourseDetailEffects.NavigateBack) {
                    (first as androidx.navigation.NavHostController).popBackStack()
                } else if (effect is OpenCourseDetailActivity) {
                    // The level comes from the view model's current state rather than from the
                    // effect, and the cast fails if that state is not an ActivitiesScreenState.
                    val courseLevel = ((third as CourseDetailViewModel).getStateFlow().value as app.activities.ui.ActivitiesScreenState).courseLevel
                    val destination = CourseActivityDestination(
                        totalExercises = effect.totalExercises,
                        courseLevel = courseLevel,
                        activitySlug = effect.activitySlug,
                        activityName = effect.activityName,
                        courseName = effect.courseName,
                        courseColor = effect.courseColor,
                    )
                    (second as DestinationNavigator).navigate(destination, false)
                } else {
                    // The remaining effects need only the fourth-slot navigator.
                    val navigator = fourth as Navigator
                    if (effect == CourseDetailEffects.OpenSignIn) {
                        navigator.openSignIn()
                    } else if (effect == CourseDetailEffects.OpenLevelTest) {
                        navigator.openLevelTest(false)
                    } else {
                        if (effect != CourseDetailEffects.OpenAi) {
                            throw NoWhenBranchMatchedException()
                        }
                        navigator.openAi(false, false)
                    }
                }
            }
            7 -> {
                val effect = p2 as CourseHomeEffect
                if (effect == CourseHomeEffects.NavigateBack) {
                    (first as androidx.navigation.NavHostController).popBackStack()
                } else if (effect is OpenCourseHomeActivity) {
                    // Same flow as kind 6, but the state flow is read without a cast, and a null
                    // course color or name becomes an empty string.
                    val courseLevel = (third as CourseHomeViewModel).getStateFlow().value.courseLevel
                    val destination = ActivityDestination(
                        totalExercises = effect.totalExercises,
                        courseLevel = courseLevel,
                        activitySlug = effect.activitySlug,
                        activityName = effect.activityName,
                        courseColor = effect.courseColor.orEmpty(),
                        courseName = effect.courseName.orEmpty(),
                    )
                    (second as DestinationNavigator).navigate(destination, false)
                } else {
                    // Only OpenAi and OpenLevelTest are expected here; unlike kind 6, a sign-in
                    // effect reaching this branch throws.
                    val navigator = fourth as Navigator
                    if (effect == CourseHomeEffects.OpenAi) {
                        navigator.openAi(false, false)
                    } else {
                        if (effect != CourseHomeEffects.OpenLevelTest) {
                            throw NoWhenBranchMatchedException()
                        }
                        navigator.openLevelTest(false)
                    }
                }
            }
            8 -> {
                // Renders the listening landing screen from its state, two strings and the event
                // sink in the fourth slot.
                val composer = p1 as Composer
                val content: @Composable () -> Unit = { LandingScreen(
                    first as LandingState,
                    second as String,
                    third as String,
                    fourth as (Any?) -> Unit,
                ) }
                (content as (Composer, Int) -> Unit).invoke(composer,
                    1,
                )
            }
            9 -> {
                val composer = p1 as Composer
                // Renders the top bar from the nav controller, a Boolean, a click callback and a
                // string, in that slot order.
                val content: @Composable () -> Unit = { AppTopBar(
                    first as androidx.navigation.NavHostController,
                    second as Boolean,
                    third as () -> Unit,
                    fourth as String,
                ) }
                (content as (Composer, Int) -> Unit).invoke(composer,
                    1,
                )
            }
            10 -> {
                // Reading landing: the first-slot destination navigator serves both the activity
                // route and the courses route.
                val effect = p2 as ReadingLandingEffect
                val destinationNavigator = first as DestinationNavigator
                if (effect is OpenReadingActivity) {
                    // The level comes from the view model's app-wide core data, not from a screen
                    // state as in kinds 6 and 7.
                    val appLevel = (second as ReadingLandingViewModel).coreAppData.appLevel
                    destinationNavigator.navigate(
                        ActivityDestination(
                            totalExercises = effect.totalExercises,
                            courseLevel = appLevel,
                            activitySlug = effect.activitySlug,
                            activityName = effect.activityName,
                            courseColor = effect.courseColor,
                            courseName = effect.courseName,
                        ),
                        false,
                    )
                } else {
                    // The third-slot navigator handles level test, sign-in and AI, while back
                    // navigation pops the fourth-slot controller.
                    val navigator = third as Navigator
                    if (effect == ReadingLandingEffects.NavigateToLevelTest) {
                        navigator.openLevelTest(false)
                    } else if (effect == ReadingLandingEffects.OpenSignIn) {
                        navigator.openSignIn()
                    } else if (effect == ReadingLandingEffects.NavigateBack) {
                        (fourth as androidx.navigation.NavHostController).popBackStack()
                    } else if (effect == ReadingLandingEffects.NavigateToActivityList) {
                        // Goes to the courses destination through the same destination navigator
                        // as the activity route.
                        destinationNavigator.navigate(AppDestinations.Courses, false)
                    } else {
                        if (effect != ReadingLandingEffects.OpenAi) {
                            throw NoWhenBranchMatchedException()
                        }
                        navigator.openAi(false, false)
                    }
                }
            }
            11 -> {
                // Renders the reading landing content with the same slot layout as kind 8.
                val composer = p1 as Composer
                val content: @Composable () -> Unit = { ReadingLandingContent(
                    first as ReadingLandingState,
                    second as String,
                    third as String,
                    fourth as (Any?) -> Unit,
                ) }
                (content as (Composer, Int) -> Unit).invoke(composer,
                    1,
                )
            }
            12 -> {
                val composer = p1 as Composer
                // Renders the landing content with the same slot layout as kinds 8 and 11: state,
                // two strings, event sink.
                val content: @Composable () -> Unit = { LandingContent(
                    first as LandingContentState,
                    second as String,
                    third as String,
                    fourth as (Any?) -> Unit,
                ) }
                (content as (Composer, Int) -> Unit).invoke(composer,
                    1,
                )
            }
            13 -> {
                // Account: first is the account activity, second the navigator, third the sign-in
                // launcher and fourth the activity used to build the intent.
                val effect = p2 as AccountEffect
                val activity = first as AccountActivity
                if (effect == AccountEffects.Close) {
                    activity.finish()
                } else if (effect == AccountEffects.FinishWithResult) {
                    // Result code 200 is set before finishing, so the launching screen's result
                    // callback receives it; a plain Close sets no result.
                    activity.setResult(200)
                    activity.finish()
                } else {
                    val navigator = second as Navigator
                    if (effect == AccountEffects.OpenSignIn) {
                        val intent = Intent(fourth as ComponentActivity, SignInActivity::class.java)
                        navigator.launchAndTransition(third as ActivityResultLauncher<Intent>, intent)
                    } else if (effect == AccountEffects.OpenWebsite) {
                        navigator.openWebsite()
                    } else {
                        if (effect != AccountEffects.OpenPaymentPlan) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The payment plan screen is resolved by class name through the navigator
                        // and marked as opened from the drawer. It is started directly rather than
                        // through a launcher, so no result comes back, and the enter transition is
                        // applied after the start.
                        val intent = navigator.createActivityIntent("com.obletro.payments.PaymentPlanActivity")
                        intent.putExtra("fromDrawer", true)
                        navigator.startIntent(intent)
                        navigator.applyEnterTransition()
                    }
                }
            }
            14 -> {
                val effect = p2 as SettingsEffect
                // Settings follows the same slot layout as account, with the third-slot launcher
                // shared by both payment launches.
                val activity = first as SettingsActivity
                if (effect == SettingsEffects.Close) {
                    activity.finish()
                } else {
                    val navigator = second as Navigator
                    if (effect == SettingsEffects.SendSupportEmail) {
                        navigator.sendSupportEmail()
                    } else {
                        val launcher = third as ActivityResultLauncher<Intent>
                        val contextActivity = fourth as ComponentActivity
                        if (effect == SettingsEffects.OpenPaymentCallOut) {
                            // The call-out is launched through the launcher, so its result returns
                            // to that launcher's callback.
                            navigator.launchAndTransition(launcher, Intent(contextActivity, PaymentCallOutActivity::class.java))
                        } else if (effect == SettingsEffects.OpenAiPayment) {
                            val intent = Intent(contextActivity, AIAppPaymentActivity::class.java)
                            // The AI payment screen is marked as not opened from the drawer,
                            // unlike the payment plan launch in kind 13.
                            intent.putExtra("fromDrawer", false)
                            navigator.launchAndTransition(launcher, intent)
                        } else if (effect == SettingsEffects.RateApp) {
                            val context = navigator.context
                            val packageName = navigator.context.packageName
                            val intent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=$packageName"),
                            )
                            // No history, new document, multiple task.
                            intent.addFlags(1208483840)

                            // If no app handles the store scheme, startActivity throws
                            // ActivityNotFoundException, and the web store page is opened instead
                            // without the extra flags; a failure there is not caught.
                            try {
                                context.startActivity(intent)
                            } catch (anfe: ActivityNotFoundException) {
                                val webUri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                                context.startActivity(Intent("android.intent.action.VIEW", webUri))
                            }
                        } else if (effect == SettingsEffects.OpenWebsite) {
                            navigator.openWebsite()
                        } else if (effect == SettingsEffects.FinishWithResult) {
                            // As in the account branch, result code 200 is set before finishing so
                            // the caller can react.
                            activity.setResult(200)
                            activity.finish()
                        } else {
                            if (effect != SettingsEffects.ManageSubscriptions) {
                                throw NoWhenBranchMatchedException()
                            }
                            val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                            // Started from the settings activity itself rather than the
                            // navigator's context.
                            activity.startActivity(Intent("android.intent.action.VIEW", uri))
                        }
                    }
                }
            }
            else -> {
                val effect = p2 as SupportEffect
                // Support handles only close, finish-with-result and sign-in, with the same slot
                // layout as account.
                val activity = first as SupportActivity
                if (effect == SupportEffects.Close) {
                    activity.finish()
                } else if (effect == SupportEffects.FinishWithResult) {
                    activity.setResult(200)
                    activity.finish()
                } else {
                    if (effect != SupportEffects.OpenSignIn) {
                        throw NoWhenBranchMatchedException()
                    }
                    val intent = Intent(fourth as ComponentActivity, SignInActivity::class.java)
                    (second as Navigator).launchAndTransition(third as ActivityResultLauncher<Intent>, intent)
                }
            }
        }
        // Every kind returns Unit, so the handler can fill any two-argument function slot
        // regardless of branch.
        return Unit
    }
}
