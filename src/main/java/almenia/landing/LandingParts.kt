/*
 * The landing's pieces that its screen file names under other names: the effect handler, the info
 * bubble's button, the activity cards and the drawer opener.
 */
package almenia.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DrawerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionDispatchLambda
import app.activities.ui.UoeExercisesList
import app.navigation2.DestinationNavigator
import com.obletro.core.base.Effect
import com.obletro.core_domain.entity.Activity
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import com.obletro.use_of_english_domain.quantities.getActivityQuantity
import com.obletro.use_of_english_domain.quantities.getCompletedPercentage
import com.obletro.use_of_english_domain.quantities.getCourseQuantityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias Action = com.obletro.core.base.Action

/**
 * Carries out the landing's effects: a tapped activity opens its exercises list (of the app's
 * level); a refresh loads the activities again.
 */
class LandingEffectHandler(
    private val navigator: Any?,
    private val viewModel: AlmeNiaViewModel,
    @Suppress("unused") private val externalNavigator: Any?,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, Effect) -> Unit {
    override fun invoke(scope: CoroutineScope, effect: Effect) {
        when (effect) {
            is AlmeNiaScreenActions.NavigateToActivityScreen -> {
                val level = viewModel.coreAppData.appLevel
                val total = viewModel.screenState.value.quantities?.getCourseQuantityInfo(level)
                    ?.getActivityQuantity(effect.activitySlug) ?: 0
                (navigator as DestinationNavigator).navigate(
                    UoeExercisesList(level, effect.activitySlug, effect.activityName, viewModel.coreAppData.appNameExtended, level, total),
                    false,
                )
            }
            AlmeNiaInteractionActions.Refresh -> viewModel.onResume()
        }
    }
}

/** The info bubble's button ([kind] names the bubble). */
class LeaderboardButton(@Suppress("unused") private val kind: Int, private val onAction: (Action) -> Unit) {
    @Composable
    operator fun invoke() {
        Button(onClick = remember(onAction) { ActionDispatchLambda(19, onAction) }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(2131755307))
        }
    }
}

/**
 * One card per activity of the course [courseId]: its name, the exercises' count, eight assessments
 * an exercise and the share the user has done; a tap sends [ActivityTapped].
 */
class ActivityCards(
    private val activities: List<Any>,
    private val quantities: AlmeNiaQuantities?,
    private val courseId: String,
    private val subtitle: String,
    private val userQuantities: UserActivityQuantities?,
    private val onAction: (Action) -> Unit,
    @Suppress("unused") private val kind: Int,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: FlowRowScope) {
        activities.filterIsInstance<Activity>().forEach { activity ->
            val total = quantities?.getCourseQuantityInfo(courseId)?.getActivityQuantity(activity.slug) ?: 0
            val percentage = userQuantities?.getCompletedPercentage(activity.slug) ?: 0
            Card(
                modifier = Modifier
                    .fillMaxWidth(0.48f)
                    .padding(4.dp)
                    .clickable { onAction(ActivityTapped(activity.slug, activity.name, total)) }
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(activity.name, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    Text("$total Exercises", style = MaterialTheme.typography.bodySmall)
                    Text("${total * 8} Assessments", style = MaterialTheme.typography.bodySmall)
                    LinearProgressIndicator(progress = { percentage / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                }
            }
        }
    }
}

/** Opens the drawer in [scope] ([kind] names the task). */
class DrawerOpenTask(@Suppress("unused") private val kind: Int, private val scope: CoroutineScope, private val drawer: DrawerState) : () -> Unit {
    override fun invoke() {
        scope.launch { TabBlock(drawer).invoke() }
    }
}
