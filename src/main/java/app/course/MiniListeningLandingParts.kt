package app.course

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import app.compose.util.ListeningCourseComponents
import app.listening.routes.ListeningExercisesList
import app.navigation2.DestinationNavigator
import app.nav.home.ActivityListContent as ActivityCards
import app.settings.ColorPalette
import com.obletro.core_domain.entity.Activity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.listening_domain.entity.getActivityQuantity
import kotlinx.coroutines.CoroutineScope

/** What the mini listening landing sends to its view model. */
typealias MiniListeningLandingScreenUiEvent = UiAction

/**
 * Opens what the mini listening landing's view model asks for: a tapped activity's exercises, in
 * the app's level, through the tabs' nav host ([destinationNavigator]).
 */
class MiniListeningEffectHandler(
    private val viewModel: MiniListeningLandingScreenViewModel,
    private val destinationNavigator: Any,
) : (BaseEffect, CoroutineScope) -> Unit {
    override fun invoke(effect: BaseEffect, scope: CoroutineScope) {
        if (effect is OnNavigateToExercisesList) {
            (destinationNavigator as DestinationNavigator).navigate(
                ListeningExercisesList(
                    viewModel.coreAppData.appLevel,
                    effect.activitySlug,
                    effect.activityName,
                    effect.courseName,
                    effect.courseColor,
                    effect.totalExercises,
                ),
                false,
            )
        }
    }
}

/** The info bubble: its button toggles the bubble off through [DismissAction.close]. */
@Composable
fun BubbleInfoContent(onEvent: (MiniListeningLandingScreenUiEvent) -> Unit) {
    ListeningCourseComponents.InfoBubble { onEvent(DismissAction.close) }
}

/**
 * The activities' cards; [courseColor] names the level whose palette colour they take. A tap sends
 * [ActivityTapped] with the activity's exercise count.
 */
@Composable
fun FlowRowScope.ActivityListContent(
    activities: List<Activity>,
    quantities: ListeningActivityQuantitiesEntity,
    courseName: String,
    courseColor: String,
    onActivityClick: (MiniListeningLandingScreenUiEvent) -> Unit,
) {
    val color = String.format("#%06X", 0xFFFFFF and ColorPalette.getColor(courseColor).toArgb())
    with(ActivityCards(activities, courseName, color, quantities, { activity ->
        onActivityClick(ActivityTapped(activity.slug, activity.name, quantities.getActivityQuantity(activity.slug) ?: 0))
    })) { Content() }
}
