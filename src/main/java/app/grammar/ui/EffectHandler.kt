/*
 * Turns one-off effects into navigation, activity launches and task runs. The two public
 * constructors set kind to 0 or 1. invoke casts the effect to ScreenEffect for kind 0 and to
 * ExerciseListEffect for any other kind, so an effect from the other family throws
 * ClassCastException. Each branch makes one call on the NavHostController, the ExternalNavigator,
 * the TaskRunner or the ArcadeNavigator.
 */
package app.grammar.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavHostController
import app.common.ArcadeNavigator
import app.exercises.ExerciseDetailRoute
import app.exercises.ExerciseListEffect
import app.exercises.ExerciseListEffects
import app.exercises.OpenExerciseEffect
import app.navigation2.ExternalNavigator
import app.navigation.TaskRunner
import app.navigation.options.NavOptionsLambda
import app.navigation.route.ExerciseRoute
import com.obletro.core.login.SignInActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Handles one-off side effects, translating them into navigation calls and activity launches.
 * Kind 0 handles [ScreenEffect]s, kind 1 handles [ExerciseListEffect]s.
 */
class EffectHandler private constructor(
    val kind: Int,
    val analyticsLogger: NavHostController,
    val externalNavigator: ExternalNavigator,
    val signInLauncher: ActivityResultLauncher<Intent>,
    val activity: ComponentActivity,
    val paymentLauncher: ActivityResultLauncher<Intent>,
    val taskRunner: TaskRunner,
    val arcadeNavigator: ArcadeNavigator,
) : Function2<CoroutineScope, Any, Unit> {

    /**
     * Screen-effect constructor: sets kind to 0.
     */
    constructor(
        analyticsLogger: NavHostController,
        externalNavigator: ExternalNavigator,
        signInLauncher: ActivityResultLauncher<Intent>,
        activity: ComponentActivity,
        paymentLauncher: ActivityResultLauncher<Intent>,
        taskRunner: TaskRunner,
        arcadeNavigator: ArcadeNavigator,
    ) : this(
        0,
        analyticsLogger,
        externalNavigator,
        signInLauncher,
        activity,
        paymentLauncher,
        taskRunner,
        arcadeNavigator,
    )

    /**
     * Exercise-list constructor: sets kind to 1. Its parameter types come in a different order
     * from the constructor above, so the order of the arguments picks the constructor and so the
     * kind.
     */
    constructor(
        externalNavigator: ExternalNavigator,
        signInLauncher: ActivityResultLauncher<Intent>,
        activity: ComponentActivity,
        paymentLauncher: ActivityResultLauncher<Intent>,
        taskRunner: TaskRunner,
        analyticsLogger: NavHostController,
        arcadeNavigator: ArcadeNavigator,
    ) : this(
        1,
        analyticsLogger,
        externalNavigator,
        signInLauncher,
        activity,
        paymentLauncher,
        taskRunner,
        arcadeNavigator,
    )

    override fun invoke(coroutineScope: CoroutineScope, effect: Any) {
        // Only 0 selects screen effects; every other value falls to the exercise-list branch.
        when (kind) {
            0 -> when (val screenEffect = effect as ScreenEffect) {
                is LevelCheckEffect -> {
                    // A "GR" app level opens the arcade_main route with NavOptionsLambda options.
                    // Any other level passes false to the external navigator's level check.
                    if (screenEffect.isGrLevel) {
                        analyticsLogger.navigate("arcade_main", NavOptionsLambda(analyticsLogger, 6))
                    } else {
                        externalNavigator.onLevelCheck(false)
                    }
                }

                CommonEffects.OpenSignIn -> {
                    // Each screen is started with an explicit Intent built from the activity,
                    // which is handed together with a launcher to launchWithTransition.
                    val intent = Intent(activity, SignInActivity::class.java)
                    externalNavigator.launchWithTransition(signInLauncher, intent)
                }

                CommonEffects.OpenPaymentCallOut -> {
                    val intent = Intent(activity, PaymentCallOutActivity::class.java)
                    externalNavigator.launchWithTransition(paymentLauncher, intent)
                }

                CommonEffects.NavigateBack -> {
                    // Pops the NavHostController back stack; the Boolean that popBackStack returns
                    // is not checked.
                    analyticsLogger.popBackStack()
                }

                is NavigateToTopicEffect -> taskRunner.run(ExerciseRoute.Topic(screenEffect.topicId), false)
                // Topic navigation runs ExerciseRoute.Topic with the effect's topicId and false.
                // Opening the arcade takes no data from the effect.
                CommonEffects.OpenArcade -> arcadeNavigator.open()
            }

            // Here the first launcher opens the payment call-out and the second one the sign-in screen.
            else -> when (val exerciseEffect = effect as ExerciseListEffect) {
                ExerciseListEffects.OpenPaymentCallOut -> {
                    val intent = Intent(activity, PaymentCallOutActivity::class.java)
                    externalNavigator.launchWithTransition(signInLauncher, intent)
                }

                ExerciseListEffects.OpenSignIn -> {
                    val intent = Intent(activity, SignInActivity::class.java)
                    externalNavigator.launchWithTransition(paymentLauncher, intent)
                }

                // Proceed is forwarded without data. The next branch copies the effect's position,
                // id, title, level and category, in that order, into an ExerciseDetailRoute.
                ExerciseListEffects.Proceed -> externalNavigator.proceed()
                is OpenExerciseEffect -> taskRunner.run(
                    ExerciseDetailRoute(
                        exerciseEffect.position,
                        exerciseEffect.exerciseId,
                        exerciseEffect.title,
                        exerciseEffect.level,
                        exerciseEffect.category,
                    ),
                    false,
                )

                // Back and arcade effects are handled the same way as in kind 0.
                ExerciseListEffects.NavigateBack -> {
                    analyticsLogger.popBackStack()
                }

                ExerciseListEffects.OpenArcade -> arcadeNavigator.open()
            }
        }
    }
}
