package app.reading

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.activities.ui.UoeExercisesList
import app.compose.util.ListeningCourseComponents
import app.nav.reading.ReadingActivitiesList
import app.nav.reading.ReadingExercisesList
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ColorPalette
import app.ui.colors.PositiveColorScheme
import app.ui.components2.examCardWithSubtitle
import com.obletro.core.base.Effect
import com.obletro.core_domain.entity.Activity
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import com.obletro.use_of_english_domain.quantities.getActivityQuantity
import com.obletro.use_of_english_domain.quantities.getCompletedPercentage
import com.obletro.use_of_english_domain.quantities.getCourseQuantityInfo

/**
 * Opens what the mini reading landing's view model asks for: the tabs' nav host
 * ([externalNavigator], the destination navigator) shows activities and exercises in the app's
 * level, [navigator] (the activity navigator) opens the level test, [navController] goes back.
 */
internal fun handleReadingLandingEffect(
    effect: Effect,
    externalNavigator: Any,
    viewModel: ReadingLandingViewModel,
    navigator: Any,
    navController: NavHostController,
) {
    val destinations = externalNavigator as DestinationNavigator
    val level = viewModel.coreAppData.appLevel
    when (effect) {
        ReadingLandingEffect.NavigateToLevelTest -> (navigator as ExternalNavigator).openLevelTest(false)
        ReadingLandingEffect.NavigateBack -> navController.popBackStack()
        ReadingLandingEffect.NavigateToActivity -> destinations.navigate(ReadingExercisesList, false)
        ReadingLandingEffect.NavigateToActivityList -> destinations.navigate(ReadingActivitiesList(level), false)
        is OnNavigateToUoeExercisesList -> destinations.navigate(
            UoeExercisesList(level, effect.activitySlug, effect.activityName, effect.courseName, effect.courseColor, effect.totalExercises),
            false,
        )
        else -> Unit
    }
}

/** The info bubble: its button hides it ([ListAction.retryAction]). */
@Composable
fun BubbleInfoContent(onAction: (ScreenAction) -> Unit) {
    ListeningCourseComponents.InfoBubble { onAction(ListAction.retryAction) }
}

/**
 * The use of English activities of the app's level, each a card with its exercise count and the
 * share the user completed; a tap sends [UoeActivityTapped].
 */
@Composable
fun FlowRowScope.ExerciseContentLambda(
    quantities: AlmeNiaQuantities?,
    flexExerciseScore: UserActivityQuantities?,
    matchingActivities: List<Activity>?,
    onAction: (ScreenAction) -> Unit,
) {
    for (activity in matchingActivities.orEmpty()) {
        val total = quantities?.getCourseQuantityInfo(activity.level)?.getActivityQuantity(activity.slug) ?: 0
        examCardWithSubtitle(
            title = activity.name,
            backgroundColor = PositiveColorScheme.background(),
            subjectName = activity.level,
            iconRes = ColorPalette.getColor(activity.level),
            value = total,
            subtitle = "Exercises",
            label = null,
            progress = flexExerciseScore?.getCompletedPercentage(activity.slug),
            onClick = { onAction(UoeActivityTapped(activity.slug, activity.name, total)) },
        )
    }
}
