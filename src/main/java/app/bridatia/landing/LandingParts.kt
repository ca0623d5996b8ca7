/*
 * Pieces of the text-topics landing screen: a top bar, loading views, topic cards and an effect
 * handler. The title reads "Collocation Texts" or "Fluency Texts" depending on the state's
 * vocabulary flag, and tapping it runs the caller's callback and then sends a reload. Topic cards
 * shimmer and ignore taps while loading. handleEffect starts the activity or request that each
 * landing effect names, using the launchers the caller passes in.
 */
package app.bridatia.landing

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.navigation2.DestinationNavigator
import app.settings.InAppReviewRequester
import app.ui.components2.ActionCard
import app.ui.effects.shimmerEffect
import com.obletro.core.base.Effect
import com.obletro.core.extensions.toColor
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity

/** The landing's top bar: the title (a tap scrolls back up and reloads) and the [actions]. */
@Composable
fun TopicsTopBar(
    state: BridaTiaLandingScreenState,
    onTopicClick: (QuizActions) -> Unit,
    onTitleClick: () -> Unit,
    actions: @Composable () -> Unit,
) {
    // The title's weight of 1f takes the remaining width, which pushes the actions to the end of
    // the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (state.isVocabularyApp) "Collocation Texts" else "Fluency Texts",
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.weight(1f).clickable {
                // The caller's callback runs first, and the reload action is sent after it.
                onTitleClick()
                onTopicClick(QuizActions.Reload)
            },
        )
        actions()
    }
}

/**
 * A full-size Box whose content runs in BoxScope, so callers can align the children themselves.
 */
@Composable
fun BaseLoadingState(content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), content = content)
}

@Composable
fun TopicsLoading(modifier: Modifier, isVocabularyApp: Boolean) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The spinner is gray in the vocabulary app and uses the theme's primary colour otherwise.
        CircularProgressIndicator(color = if (isVocabularyApp) Color.Gray else MaterialTheme.colorScheme.primary)
    }
}

fun topicIcon(topic: FluencyTextTopicsEntity.FluencyTextTopicEntity): ImageVector = AppIcons.topicIcon()

/** A topic as the card its loading placeholder stands for: its name on its colour. */
@Composable
fun TopicCard(item: FluencyTextTopicsEntity.FluencyTextTopicEntity, isLoading: Boolean, onTopicClick: () -> Unit) {
    // While loading, the card shimmers and is disabled, so taps on a placeholder do nothing.
    ActionCard(
        modifier = Modifier.fillMaxWidth(0.48f).shimmerEffect(isLoading),
        title = item.name,
        titleStyle = MaterialTheme.typography.titleMedium.copy(color = Color.White),
        text = null,
        textStyle = MaterialTheme.typography.bodySmall,
        buttonStyle = topicIcon(item),
        colors = SolidColor(item.color.toColor()),
        subtitle = null,
        maxLines = null,
        onClick = onTopicClick,
        enabled = !isLoading,
    )
}

/** Opens what the landing's effects ask for: a topic's text, the review prompt, the payment offer. */
internal fun DestinationNavigator.handleEffect(
    effect: Effect,
    textLauncher: ActivityResultLauncher<Intent>,
    activity: ComponentActivity,
    premiumLauncher: ActivityResultLauncher<Intent>,
    permissionLauncher: ActivityResultLauncher<String>,
    reviewRequester: InAppReviewRequester,
) {
    // Used as a statement, so any other effect is ignored.
    when (effect) {
        is NavigateToTopicDetailEffect -> textLauncher.launch(
            Intent(activity, FluencyTextDetailActivity::class.java).putExtra("fluencyTextTopicIdArg", effect.topicId)
        )
        // The second clear effect asks for the in-app review prompt.
        ClearEffect.second -> reviewRequester.requestReview()
        // The payment screen is named by a class-name string inside the app's own package; if that
        // class is renamed or moved, the launch fails at run time rather than at compile time.
        ClearEffect.third -> premiumLauncher.launch(
            Intent().setClassName(activity.packageName, "com.obletro.payments.callout.PaymentCallOutActivity")
        )
    }
}
