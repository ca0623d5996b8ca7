package app.arcade.ui

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.AppTopBar
import app.ui.loading.LoadingView
import com.obletro.core.login.SignInActivity
import com.obletro.core_domain.arcade.TopArcadePlayerEntity
import com.obletro.payments.callout.PaymentCallOutActivity
import components.Buttons.PrimaryButton
import effects.ObserveEffects
import locals.LocalNavController
import locals.LocalParentActivity

/** The route of the challenge, which the landing's Play opens in the arcade's nav host. */
const val ARCADE_CHALLENGE_ROUTE = "arcade_challenge"

/**
 * The arcade's landing ("arcade_main"), written for this build as no first-commit screen draws
 * [ArcadeLandingViewModel]'s state: the top players and Play. Play asks a guest to sign in, sends
 * a user who may not play again (no Pro plan, free games used) to the payment call-out, and opens
 * the challenge for the others; either activity's result refreshes the user.
 */
@Composable
fun ArcadeLandingScreen(viewModel: ArcadeLandingViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    val activity = LocalParentActivity.current
    val signIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ArcadeScreenStateLambda(viewModel, 0).invoke(it)
    }
    val payment = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ArcadeScreenStateLambda(viewModel, 1).invoke(it)
    }
    ObserveEffects(viewModel.effectFlow) { effect ->
        when (effect) {
            MenuItemAction.Primary -> navController.navigate(ARCADE_CHALLENGE_ROUTE)
            MenuItemAction.SignIn -> signIn.launch(Intent(activity, SignInActivity::class.java))
            MenuItemAction.Payment -> payment.launch(Intent(activity, PaymentCallOutActivity::class.java))
        }
    }
    // Each return from the challenge comes back here: the players and the user are read again.
    LaunchedEffect(Unit) { viewModel.dispatchAction(ArcadeAction.Load) }
    val state by viewModel.getStateFlow().collectAsState()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        AppTopBar { ArcadeTopBarContent(activity) }
        Text(
            "Top players",
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
        if (state.isLoading) {
            LoadingView(Alignment.Center)
        } else {
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(state.topPlayers.filterIsInstance<TopArcadePlayerEntity>()) { index, player ->
                    Text(
                        "${index + 1}. ${"${player.user.firstName} ${player.user.lastName}".trim()}: level ${player.level}",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = if (player.user.id == state.user?.id) FontWeight.Bold else null,
                    )
                }
            }
        }
        PrimaryButton(
            text = "Play",
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            onClick = {
                when {
                    state.user == null -> signIn.launch(Intent(activity, SignInActivity::class.java))
                    !state.canPlay -> payment.launch(Intent(activity, PaymentCallOutActivity::class.java))
                    else -> viewModel.dispatchAction(AnswerQuizAction.Submit)
                }
            },
        )
    }
}
