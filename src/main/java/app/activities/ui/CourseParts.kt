/*
 * Draws a course's screen from an ActivitiesScreenState and turns its effects into navigation. The
 * top bar and the body both read the same state; the body shows one of loading, a failed load's
 * banner or the activity cards, checked in that order. Taps go out through onEvent as
 * LibraryBaseAction values, and the effects that come back are mapped by handleCourseEvent to
 * popping the back stack, opening settings or opening UoeExercisesList. UoeExercisesList fills its
 * route's placeholders from its six fields.
 */
package app.activities.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.ui.loading.LoadingContent
import com.obletro.core.base.Effect
import com.obletro.core.compose.navigation.Destination
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.entity.Activity
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import com.obletro.use_of_english_domain.quantities.getActivityQuantity
import com.obletro.use_of_english_domain.quantities.getCompletedPercentage

/** The course's bar: the back row, the course's name and its description. */
@Composable
fun CourseTopBar(state: ActivitiesScreenState, onEvent: (LibraryBaseAction) -> Unit) {
    // A blank course colour falls back to the theme's primary colour, so toColor is only called on
    // a non-blank string.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (state.courseColor.isNotBlank()) state.courseColor.toColor() else MaterialTheme.colorScheme.primary)
            .padding(16.dp)
    ) {
        // Placed first in the Column, so the back row sits above the name and the description.
        ActivitiesScreenContent(onEvent)
        // An empty course name shows the level in its place; for example, a name of "" and a level
        // of "B2" shows "B2".
        Text(state.courseName.ifEmpty { state.courseLevel }, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.titleLarge)
        // An empty description draws no Text at all, so no blank gap is left under the title.
        if (state.courseDescription.isNotEmpty()) {
            Text(state.courseDescription, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The course's body: loading, a failed load's error, or its activities with the exercises' counts and the user's progress. */
@Composable
fun CourseContent(state: ActivitiesScreenState, onEvent: (LibraryBaseAction) -> Unit, padding: PaddingValues) {
    // Copied into a local so that the null check below covers the same value that is passed to the
    // banner.
    val emptyView = state.emptyView
    // Loading wins over an error: while isLoading is true the banner is not shown, even when
    // emptyView is set.
    if (state.isLoading) {
        LoadingContent(padding)
    } else if (emptyView != null) {
        // A failed load: the error and its retry, which loads the activities again.
        app.connectivity.ConnectivityBanner(emptyView, padding, onTapCtaAction = { onEvent(LibraryCloseNavigation.LIBRARY_CLOSE) })
    } else {
        // Missing data becomes empty or all-zero values, so the list is still drawn without any
        // null checks: no activities gives an empty list, and missing quantities give zero counts.
        CourseQuantityList(
            items = state.activities.orEmpty(),
            onEvent = onEvent,
            title = state.courseName,
            subtitle = state.courseLevel,
            quantityInfo = state.courseQuantities ?: CourseQuantityInfo(0, 0, 0, 0, 0),
            quantities = state.userActivityQuantities ?: UserActivityQuantities(0, 0, 0, 0, 0, 0, 0, 0),
            showHeader = state.displayBubbleInfo,
            selectedIndex = state.bubbleInfoResource,
            values = padding,
        )
    }
}

/** The level's note above the activities; [selectedIndex] is its string resource (0: none). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SectionHeader(selectedIndex: Int, onEvent: (LibraryBaseAction) -> Unit) {
    // A resource id of 0 names no string, so the function returns before the Card and nothing is
    // drawn, not even an empty card.
    if (selectedIndex == 0) return
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(selectedIndex), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** One card per activity: its name, the course, the exercises' count and the share taken; a tap opens its list. */
@Composable
fun CourseItems(
    items: List<*>,
    title: String,
    subtitle: String,
    quantityInfo: CourseQuantityInfo,
    quantities: UserActivityQuantities,
    onEvent: (LibraryBaseAction) -> Unit,
) {
    // The items are untyped, so only the Activity elements get a card; any other element is
    // skipped without notice.
    items.filterIsInstance<Activity>().forEach { activity ->
        val total = quantityInfo.getActivityQuantity(activity.slug)
        // Treated as a 0–100 value: it is divided by 100 below for the bar, so 40 fills it to 0.4.
        val percentage = quantities.getCompletedPercentage(activity.slug)
        // Each card takes just under half of the available width.
        Card(
            modifier = Modifier
                .fillMaxWidth(0.48f)
                .padding(4.dp)
                .clickable { onEvent(ActivityTapped(activity.slug, activity.name, total)) }
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(activity.name, style = MaterialTheme.typography.titleMedium)
                // Trimmed so that an empty part leaves no stray space; for example, "First" and ""
                // give "First".
                Text("$title $subtitle".trim(), style = MaterialTheme.typography.bodySmall)
                // The singular is used only for exactly 1, so 0 reads "0 exercises".
                Text("$total ${if (total == 1) "exercise" else "exercises"}", style = MaterialTheme.typography.bodySmall)
                LinearProgressIndicator(progress = { percentage / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            }
        }
    }
}

/**
 * Carries out the course screen's effects: a tapped activity opens its exercises list; back and
 * home go back to the courses; the settings effect opens the settings.
 */
@Suppress("UNUSED_PARAMETER")
fun handleCourseEvent(
    event: Effect,
    navController: NavHostController,
    messageController: DestinationNavigator,
    viewModel: ActivitiesViewModel,
    dialogController: ExternalNavigator,
) {
    // Used as a statement, so any effect not listed here is ignored.
    when (event) {
        is OnNavigateToExercisesList -> messageController.navigate(
            UoeExercisesList(viewModel.getCourseLevel(), event.activitySlug, event.activityName, event.courseName, event.courseColor, event.totalExercises),
            false,
        )
        // The list and search effects both pop the back stack, returning to the previous screen.
        LibraryScreenEffect.LIBRARY_SHOW_LIST, LibraryScreenEffect.LIBRARY_SHOW_SEARCH -> navController.popBackStack()
        // The detail effect opens settings through the external navigator, not through the nav
        // graph.
        LibraryScreenEffect.LIBRARY_SHOW_DETAIL -> dialogController.openSettings()
    }
}

/** The use of English exercises list of one activity of a course. */
data class UoeExercisesList(
    private val courseLevel: String,
    private val activitySlug: String,
    private val activityName: String,
    private val courseName: String,
    private val courseColor: String,
    private val totalExercises: Int,
) : Destination {
    override fun getRoute() = ROUTE

    /**
     * The free-text values are Uri-encoded so that a "/" or a space cannot split or break a path
     * segment; for example, "A / B" becomes "A%20%2F%20B". The level and the slug go in unchanged.
     */
    override fun getArguments() = mapOf<String, Any>(
        "course_level" to courseLevel,
        "activity_slug" to activitySlug,
        "activity_name" to Uri.encode(activityName),
        "course_name" to Uri.encode(courseName),
        "course_color" to Uri.encode(courseColor),
        "total_exercises" to totalExercises,
    )

    companion object {
        // Six placeholders, whose names must match the keys that getArguments returns.
        const val ROUTE = "uoe_exercises_list/{course_level}/{activity_slug}/{activity_name}/{course_name}/{course_color}/{total_exercises}"
    }
}
