package app.grammar.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.paymentplan.BillingRepository
import app.settings.InAppReviewRequester
import com.obletro.arcade.ArcadeActivity
import com.obletro.core.login.SignInActivity
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises
import components.AppText

/** The route of a grammar topic's exercises in the grammar nav host; its argument is topic_id. */
const val GRAMMAR_EXERCISES_ROUTE = "grammar_exercises"

/**
 * Carries out an effect of the grammar landing screen: a topic opens its exercises in the nav
 * host, a guest goes to sign in and a user without a Pro plan to the payment call-out (both through
 * [exerciseLauncher], whose result reloads the topics), the callout opens the arcade through
 * [arcadeLauncher]. The billing, ads and review services take no part in these effects.
 */
internal fun handleGrammarLandingEffect(
    effect: GrammarLandingEffect,
    navController: NavHostController,
    billingManager: BillingRepository?,
    exerciseLauncher: ActivityResultLauncher<Intent>,
    activity: ComponentActivity,
    arcadeLauncher: ActivityResultLauncher<Intent>,
    adsManager: Any?,
    reviewManager: InAppReviewRequester,
    refetch: () -> Unit = {},
) {
    when (effect) {
        is GrammarLandingEffect.NavigateToTopic ->
            navController.navigate("$GRAMMAR_EXERCISES_ROUTE/${effect.topicId}")
        GrammarLandingEffect.NavigateToLogin ->
            exerciseLauncher.launch(Intent(activity, SignInActivity::class.java))
        GrammarLandingEffect.NavigateToPayment ->
            exerciseLauncher.launch(
                Intent().setClassName(activity.packageName, "com.obletro.payments.callout.PaymentCallOutActivity")
            )
        GrammarLandingEffect.NavigateToArcade ->
            arcadeLauncher.launch(Intent(activity, ArcadeActivity::class.java))
        GrammarEffects.ShouldReFetchCourses -> refetch()
    }
}

/**
 * A topic card: its name (with a lock when the topic is blocked), its number of exercises and the
 * share of them the user has taken; a tap sends OnTopicClicked.
 */
@Composable
internal fun GrammarTopicItem(
    topic: GrammarTopic,
    userTakenExercises: UserGrammarTakenExercises?,
    onTopicSelected: (GrammarLandingEvent) -> Unit,
) {
    val progress = userTakenExercises?.let { calculateProgress(topic, it) } ?: 0
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { onTopicSelected(GrammarLandingEvent.OnTopicClicked(topic)) }
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText(
                text = topic.name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
            )
            if (topic.isBlocked) Icon(Icons.Filled.Lock, contentDescription = "Pro", tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LinearProgressIndicator(
                progress = { progress / 100f },
                modifier = Modifier.weight(1f),
            )
            AppText(
                text = "$progress% · ${topic.numExercises}",
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** The info bubble of the grammar tab; its close button sends OnBubbleInfoClosed. */
@Composable
internal fun GrammarBubbleInfo(onTopicSelected: (GrammarLandingEvent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.primaryContainer)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Info, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimaryContainer)
        AppText(
            text = stringResource(2131755550),
            modifier = Modifier.weight(1f).padding(12.dp),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
        IconButton(onClick = { onTopicSelected(GrammarLandingEvent.OnBubbleInfoClosed) }) {
            Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(20.dp))
        }
    }
}
