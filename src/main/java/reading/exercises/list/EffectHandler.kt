/*
 * Turns one-off effects from the exercises list screens into navigation. Each handler is a
 * function of a coroutine scope and an effect: it casts the effect to its screen's effect type and
 * picks a branch with `when`. Sign-in, payment and exercise screens open as explicit Intents for
 * an activity class. They are launched through ExternalNavigator with a launcher of their own, so
 * each result comes back to the callback that launcher was registered with. Back navigation pops
 * the NavController stack, Close asks the navigator to close, and review requests go to
 * InAppReviewRequester.
 */
package reading.exercises.list

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import app.navigation2.ExternalNavigator
import app.settings.InAppReviewRequester
import com.obletro.core.login.SignInActivity
import com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import com.obletro.reading.exercises.detail.ReadingExerciseActivity
import com.obletro.use_of_english.exercise.ExerciseActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import listening.exercises.list.ListeningExercisesListEffect
import almenia.exercises.list.AlmeNiaExercisesListEffect

/**
 * Handlers for the effects emitted by the exercises list screens.
 */
sealed class EffectHandler : (CoroutineScope, Any) -> Unit

/**
 * Handles the effects of the reading exercises list screen.
 */
class EffectHandlerReadingExercisesList(
    private val navigator: ExternalNavigator,
    private val signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: ComponentActivity,
    private val paymentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val navController: NavController,
    private val exerciseLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val inAppReviewRequester: InAppReviewRequester
) : EffectHandler() {
    /**
     * Handles one reading-list effect per call; each branch performs a single navigation step and
     * returns.
     */
    override fun invoke(
        coroutineScope: CoroutineScope,
        effect: Any
    ) {
        // The effect is cast to ImageState, so any other type throws ClassCastException before a
        // branch is chosen. NavigateToSignIn, NavigateToPayment, NavigateBack and RequestReview
        // match as objects by equality, and OnDisplayExerciseFragment matches by type.
        when (val readingEffect = effect as ImageState) {
            NavigateToSignIn -> {
                val intent = Intent(activity, SignInActivity::class.java)
                // Sign-in, payment and exercise each go through a different launcher, so a sign-in
                // result is never delivered to the payment or exercise callback.
                navigator.launchWithTransition(signInLauncher, intent)
            }
            NavigateToPayment -> {
                val intent = Intent(activity, PaymentCallOutActivity::class.java)
                navigator.launchWithTransition(paymentLauncher, intent)
            }
            // The reading screen leaves only through the NavController here; unlike the other two
            // handlers it has no Close branch that goes to the navigator.
            NavigateBack -> navController.popBackStack()
            is OnDisplayExerciseFragment -> {
                val intent = Intent(activity, ReadingExerciseActivity::class.java)
                // The exercise screen receives the whole course activity entity plus the exercise
                // id and title. ActivityResultHandlerOnExerciseFragmentCompleteListener reads
                // "exerciseIdArg" back from the result data under the same key.
                intent.putExtra("courseActivityArg", readingEffect.activity)
                intent.putExtra("exerciseIdArg", readingEffect.exercise.id)
                intent.putExtra("exerciseTitleArg", readingEffect.exercise.title)
                navigator.launchWithTransition(exerciseLauncher, intent)
            }
            RequestReview -> inAppReviewRequester.requestReview()
        }
    }
}

/**
 * Handles the effects of the listening exercises list screen.
 */
class EffectHandlerListeningExercisesList(
    private val navigator: ExternalNavigator,
    private val paymentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: ComponentActivity,
    private val signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val exerciseLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val navController: NavController,
    private val inAppReviewRequester: InAppReviewRequester
) : EffectHandler() {
    override fun invoke(
        coroutineScope: CoroutineScope,
        effect: Any
    ) {
        // The else branch makes any listening effect not listed below a silent no-op rather than
        // an error.
        when (val listeningEffect = effect as ListeningExercisesListEffect) {
            ListeningExercisesListEffect.NavigateToPayment -> {
                val intent = Intent(activity, PaymentCallOutActivity::class.java)
                navigator.launchWithTransition(paymentLauncher, intent)
            }
            ListeningExercisesListEffect.NavigateToSignIn -> {
                val intent = Intent(activity, SignInActivity::class.java)
                navigator.launchWithTransition(signInLauncher, intent)
            }
            // Close goes to the navigator, while NavigateBack below pops the NavController stack;
            // the two are separate effects with separate targets.
            ListeningExercisesListEffect.Close -> navigator.close()
            is ListeningExercisesListEffect.OnDisplayExercise -> {
                val intent = Intent(activity, ListeningExerciseActivity::class.java)
                // Instead of passing an entity, this screen passes the slug, id, title, course
                // colour, course name and activity name as separate primitive extras.
                intent.putExtra("activity_slug", listeningEffect.activitySlug)
                intent.putExtra("exerciseIdArg", listeningEffect.exerciseId)
                intent.putExtra("exerciseTitleArg", listeningEffect.exerciseTitle)
                intent.putExtra("course_color", listeningEffect.courseColor)
                intent.putExtra("course_name", listeningEffect.courseName)
                intent.putExtra("activity_name", listeningEffect.activityName)
                navigator.launchWithTransition(exerciseLauncher, intent)
            }
            ListeningExercisesListEffect.NavigateBack -> navController.popBackStack()
            ListeningExercisesListEffect.RequestReview -> inAppReviewRequester.requestReview()
            else -> Unit
        }
    }
}

/**
 * Handles the effects of the use of English exercises list screen.
 */
class EffectHandlerAlmeNiaExercisesList(
    private val navigator: ExternalNavigator,
    private val paymentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: ComponentActivity,
    private val signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val exerciseLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val navController: NavController,
    private val inAppReviewRequester: InAppReviewRequester
) : EffectHandler() {
    /**
     * Follows the same flow as the listening handler but opens ExerciseActivity. Unlike the
     * listening handler, it has no else branch.
     */
    override fun invoke(
        coroutineScope: CoroutineScope,
        effect: Any
    ) {
        // Throws ClassCastException if the effect is not a AlmeNiaExercisesListEffect.
        when (val almeNiaEffect = effect as AlmeNiaExercisesListEffect) {
            AlmeNiaExercisesListEffect.NavigateToPayment -> {
                val intent = Intent(activity, PaymentCallOutActivity::class.java)
                navigator.launchWithTransition(paymentLauncher, intent)
            }
            AlmeNiaExercisesListEffect.NavigateToSignIn -> {
                val intent = Intent(activity, SignInActivity::class.java)
                navigator.launchWithTransition(signInLauncher, intent)
            }
            AlmeNiaExercisesListEffect.Close -> navigator.close()
            is AlmeNiaExercisesListEffect.OnDisplayExercise -> {
                // The extras mirror the listening branch key for key, so only the target activity
                // class differs between the two screens.
                val intent = Intent(activity, ExerciseActivity::class.java)
                intent.putExtra("activity_slug", almeNiaEffect.activitySlug)
                intent.putExtra("exerciseIdArg", almeNiaEffect.exerciseId)
                intent.putExtra("exerciseTitleArg", almeNiaEffect.exerciseTitle)
                intent.putExtra("course_color", almeNiaEffect.courseColor)
                intent.putExtra("course_name", almeNiaEffect.courseName)
                intent.putExtra("activity_name", almeNiaEffect.activityName)
                navigator.launchWithTransition(exerciseLauncher, intent)
            }
            AlmeNiaExercisesListEffect.NavigateBack -> navController.popBackStack()
            // The review request goes straight to InAppReviewRequester without any launcher, so no
            // activity result comes back through these launchers.
            AlmeNiaExercisesListEffect.RequestReview -> inAppReviewRequester.requestReview()
        }
    }
}
