package renvator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.connectivity.ConnectivityBanner
import app.exercise.ui.MoodHeader
import app.exercise.ui.RenvaTorScreenAction
import app.exercise.ui2.LoadingStateContent
import app.exercise.ui2.OnOptionTapped
import app.exercise.ui2.RenvaTorScreenState
import app.exercise.ui2.ScreenContentLambda
import app.payment.ui.PaymentViewModel
import app.payment.ui.UpgradeContent
import com.obletro.core.base.Action
import com.obletro.core_domain.entity.ActivityExercises

/**
 * The AI app's (RenvaTor) exercise screen: the header, then the exercise being written, the error
 * with its retry, or the exercise in its layout (matching, gap-fill or choices). Once a signed-in
 * user's time allowance is spent and no plan is paid, the upgrade offer stands in its place, its
 * plans bought through [onPurchase].
 */
@Composable
fun RenvaTorScreen(
    state: RenvaTorScreenState,
    paymentViewModel: PaymentViewModel,
    onPurchase: (Any?) -> Unit,
    onAction: (Action) -> Unit,
) {
    val paid = paymentViewModel.getStateFlow().collectAsState().value.isPaid
    val timeLeft = state.timeLeft
    if (timeLeft != null && timeLeft <= 0L && !paid) {
        UpgradeContent(paymentViewModel, null, true) { onPurchase(it) }
        return
    }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // The choices list hands on the tapped choice's text alone; it stands for OnOptionTapped.
    val onExerciseAction: (Any?) -> Unit = { onAction(if (it is String) OnOptionTapped(it) else it as Action) }
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        MoodHeader(state.level, state.activity, false) {}
        val error = state.error
        val exercise = state.exercise
        when {
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = LoadingStateContent)
            error != null -> ConnectivityBanner(error, onTapCtaAction = { onAction(RenvaTorScreenAction.NextExercise) })
            exercise != null -> {
                val layout = when (state.activity) {
                    ActivityExercises.Reading.PeopleMatching.activity, ActivityExercises.Reading.MultipleMatching.activity -> 0
                    ActivityExercises.AlmeNia.OpenCloze.activity, ActivityExercises.AlmeNia.WordFormation.activity -> 1
                    else -> 2
                }
                ScreenContentLambda(state, scrollState, scope, onExerciseAction, layout).invoke(currentComposer, 0)
            }
        }
    }
}
