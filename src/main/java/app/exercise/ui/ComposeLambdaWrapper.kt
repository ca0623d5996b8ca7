/*
 * Packs up to five captured values and a selector into one two-argument callback; invoke casts the
 * captured values to the types the selected kind expects, then renders a composable, reacts to a
 * paywall effect or starts an answer submission. The two invoke arguments mean different things
 * per kind: a Composer for the rendering kinds, an effect for kind 2, and an exercise plus answer
 * text for kind 3. A plain non-generic cast of a mismatched value throws ClassCastException, so
 * the captured order must match the chosen kind.
 */
@file:Suppress("UNCHECKED_CAST")

package app.exercise.ui

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import compose.ComposeHelpers.updateChangedFlags

import app.settings.InAppReviewRequester
import app.reel.screen.ReelActionHandler
import app.shorts.ui.ExerciseAnswerSubmitter

import com.obletro.core_analytics.api.AnalyticsInvoker
import com.obletro.core_domain.notifications.DailyPickItemType
import com.obletro.core_domain.user_domain.User
import com.obletro.crossfeature_dailypick.ui.composables.DailyPickItem
import brirarel.ui.ExamResultsPage
import brirarel.ui.ExamSimulationEvent
import brirarel.ui.ExamSimulationScreenState
import app.navigation2.ExternalNavigator
import com.obletro.futurefeature_payment_options.ui.PaywallEffect
import com.obletro.payments.callout.PaymentCallOutActivity
import com.obletro.shorts_domain.ReelExerciseEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared two-argument callback; [kind] selects which call it makes with the captured values.
 */
class ComposeLambdaWrapper(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    // The first int is ignored; only the last one selects the call.
    constructor(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, ignored: Int, kind: Int) :
        this(p1, p2, p3, p4, p5, kind)

    /**
     * Any kind other than 0 to 3 falls to the else branch, so kind 4, 7 or -1 all render
     * DailyPickItem.
     */
    override fun invoke(composer1: Any?, flags: Any?) {
        when (kind) {
            0 -> {
                val composer = composer1 as Composer
                // For the rendering kinds the flags argument is never read; the changed value
                // always comes from updateChangedFlags(1).
                compose(composer, updateChangedFlags(1)) { ExerciseCard(p1 as String, p2 as String, p3 as String, p4 as List<String>, p5 as (String, String) -> Unit) }
            }
            1 -> {
                val composer = composer1 as Composer
                compose(composer, updateChangedFlags(1)) { ExamResultsPage(p1 as ExamSimulationScreenState, p2 as androidx.lifecycle.LiveData<Int>, p3 as PagerState, p4 as CoroutineScope, p5 as (ExamSimulationEvent) -> Unit) }
            }
            2 -> {
                // Here the first argument is unused and the second is the effect, while p3 must be
                // the ComponentActivity hosting the paywall.
                val effect = flags as PaywallEffect
                val activity = p3 as ComponentActivity
                when (effect) {
                    PaywallEffect.NavigateBack -> {
                        // The intent targets PaymentCallOutActivity and is started through the
                        // navigator with the captured launcher rather than through the activity
                        // directly.
                        val intent = Intent(activity, PaymentCallOutActivity::class.java)
                        (p1 as ExternalNavigator).launchAndTransition(p2 as ActivityResultLauncher<Intent>, intent)
                    }
                    PaywallEffect.ShowSuccess -> activity.finish()
                    PaywallEffect.ShowLoading -> (p4 as AnalyticsInvoker).track()
                    PaywallEffect.ShowError -> (p5 as InAppReviewRequester).requestReview()
                }
            }
            3 -> {
                // Kind 3 takes the exercise from the first argument and the chosen answer from the
                // second; user may be null, and both MutableState values are passed on to the
                // submitter.
                val exercise = composer1 as ReelExerciseEntity
                val answer = flags as String
                val reelActions = p2 as ReelActionHandler
                val user = p3 as User?
                val resultState = p4 as MutableState<Boolean>
                val progressState = p5 as MutableState<Boolean?>
                (p1 as CoroutineScope).launch {
                    ExerciseAnswerSubmitter(reelActions, exercise, answer, user, resultState, progressState).submit()
                }
            }
            else -> {
                val composer = composer1 as Composer
                compose(composer, updateChangedFlags(1)) { DailyPickItem(p1 as String, p2 as String, p3 as String, p4 as String, p5 as DailyPickItemType) }
            }
        }
    }

    /** Runs a source-style composable from this lowered lambda with the given changed flags. */
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
