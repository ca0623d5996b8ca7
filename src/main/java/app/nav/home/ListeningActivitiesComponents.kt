/*
 * Compose pieces of the listening activities screen, plus the function that carries out its
 * effects. The top bar and the back-to-courses row do not navigate themselves: they pass taps up
 * through onEvent or onClick. The two card forms draw one activity each in its course color, full
 * or compact. The style and icon helpers give the cards their defaults. handleEffect turns an
 * effect into navigation: the exercises list goes through the DestinationNavigator, home pops the
 * NavHostController's back stack, and settings goes through the ExternalNavigator; any other
 * effect is ignored.
 */
package app.nav.home

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.listening.routes.ListeningExercisesList
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import com.obletro.core.base.Effect

/** Tapping the bubble: the listening activities screen's bubble is shown closed, so it only closes. */
object OnBubbleInfoClick : BaseAction()

/** The listening activities screen's bar: back, the course level and its description. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ListeningActivitiesTopBar(
    levelName: String,
    description: String,
    hasAccessToFullList: Boolean,
    onEvent: (BaseAction) -> Unit,
) {
    /**
     * The back button and the two texts are centered vertically in one row.
     */
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The back arrow only sends BackNavigation.BACK through onEvent, so the caller decides
        // where back leads.
        IconButton(onClick = { onEvent(BackNavigation.BACK) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back_to_courses))
        }
        Column {
            Text(levelName, style = MaterialTheme.typography.titleLarge)
            // An empty description adds no line, so the title stands alone without a blank gap
            // under it.
            if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The row under the activities that leads back to the courses of [courseLevel]. */
@Composable
fun ExerciseLevelListeningHomeContent(modifier: Modifier, courseLevel: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 16 dp of vertical padding is inside the touch area
    // and tapping anywhere on the row works.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description, since the text beside the arrow already says the same.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        // With courseLevel "B2" this shows the back_to_courses string followed by " (B2)".
        Text("${stringResource(R.string.back_to_courses)} ($courseLevel)", modifier = Modifier.padding(start = 8.dp))
    }
}

/**
 * This and cardSubtitleStyle read MaterialTheme, so they must be called from composition; the two
 * icon helpers below need no composition.
 */
@Composable
fun cardTitleStyle(): TextStyle = MaterialTheme.typography.titleMedium

@Composable
fun cardSubtitleStyle(): TextStyle = MaterialTheme.typography.bodySmall

fun cardIcon(): ImageVector = Icons.Filled.PlayArrow

fun compactCardIcon(): ImageVector = Icons.Filled.Star

/** One available activity: its name and course, the exercises' count and the user's progress. */
@Composable
fun ActivityCard(
    modifier: Modifier,
    name: String,
    titleStyle: TextStyle,
    courseName: String,
    subtitleStyle: TextStyle,
    icon: ImageVector,
    courseColor: Color,
    label: String?,
    quantityLabel: String,
    percentage: Int,
    onClick: () -> Unit,
    showProgress: Boolean,
) {
    // padding comes before clickable, so the 4 dp margin lies outside the touch area; the
    // container is the course color at 15% alpha.
    Card(
        modifier = modifier.padding(4.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = courseColor.copy(alpha = 0.15f)),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Icon(icon, contentDescription = null, tint = courseColor)
            Text(name, style = titleStyle)
            Text(courseName, style = subtitleStyle)
            // A non-null label replaces quantityLabel; otherwise the quantity label is shown.
            Text(label ?: quantityLabel, style = subtitleStyle)
            if (showProgress) {
                // The percentage becomes a 0 to 1 fraction: 40 gives 0.4 of the bar filled.
                LinearProgressIndicator(
                    progress = { percentage / 100f },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = courseColor,
                )
            }
        }
    }
}

/** One activity in the compact form: name, count label and progress. */
@Composable
fun ActivityCardCompact(
    name: String,
    courseName: String,
    icon: ImageVector,
    courseColor: Color,
    count: Int,
    label: String,
    percentage: Int,
    onClick: () -> Unit,
) {
    // The compact card has a fixed width of 160 dp whatever its text.
    Card(modifier = Modifier.width(160.dp).padding(4.dp).clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = courseColor)
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(name, style = MaterialTheme.typography.titleSmall)
                Text(courseName, style = MaterialTheme.typography.bodySmall)
                // With count 3, label "3 exercises" and percentage 40 this shows "3 exercises -
                // 40%"; with count 0 it shows only the label.
                Text(if (count > 0) "$label - $percentage%" else label, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Carries out the listening activities screen's effects: a tapped activity opens its exercises
 * list, home goes back to the courses, settings opens the settings.
 */
@Suppress("UNUSED_PARAMETER")
fun handleEffect(
    effect: Effect,
    analyticsLogger: NavHostController,
    appNavigator: DestinationNavigator,
    viewModel: ListeningActivitiesViewModel,
    externalNavigator: ExternalNavigator,
) {
    // when is used as a statement over any Effect, so an effect not listed here does nothing. The
    // course level comes from the view model, not the effect, and a null course name or color is
    // passed as an empty string.
    when (effect) {
        is OnNavigateToExercisesList -> appNavigator.navigate(
            ListeningExercisesList(
                viewModel.getCourseLevel(),
                effect.activitySlug,
                effect.activityName,
                effect.courseName.orEmpty(),
                effect.courseColor.orEmpty(),
                effect.totalExercises,
            ),
            false,
        )
        // Pops the top destination off analyticsLogger's back stack; the result of popBackStack is
        // ignored.
        ScreenActionHandler.NavigateToHome -> analyticsLogger.popBackStack()
        // Settings opens through the external navigator, not through the nav graph.
        ScreenActionHandler.NavigateToSettings -> externalNavigator.openSettings()
    }
}
