/*
 * Describes the use of English tab's navigation. A destination object fills in a course's route
 * arguments. A builder extension registers the three screens of the tab: the courses, a course's
 * activities and an activity's exercises.
 */
package app.evnonix.ui

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.actions.ExerciseListScreen
import app.activities.ui.CourseScreen
import app.activities.ui.UoeExercisesList
import com.obletro.core.compose.navigation.Destination

/** The activities of one use of English course. */
data class UoeCourseActivities(
    private val courseLevel: String,
    private val courseName: String,
    private val courseDescription: String,
    private val courseColor: String,
) : Destination {
    override fun getRoute() = ROUTE

    /**
     * Uri.encode stops a slash or space in a name or description from splitting the route's path
     * segments. The level goes in unencoded.
     */
    override fun getArguments() = mapOf<String, Any>(
        "course_level" to courseLevel,
        "course_name" to Uri.encode(courseName),
        "course_description" to Uri.encode(courseDescription),
        "course_color" to Uri.encode(courseColor),
    )

    companion object {
        // Each placeholder here must match a key that getArguments returns.
        const val ROUTE = "uoe_course_activities/{course_level}/{course_name}/{course_description}/{course_color}"
    }
}

/** The use of English tab at [route]: the courses, a course's activities and an activity's exercises. */
fun NavGraphBuilder.useOfEnglishTab(route: String) {
    composable(route) { EvnoNixScreen() }
    composable(UoeCourseActivities.ROUTE) { CourseScreen() }
    // Only total_exercises is declared, and it is parsed as an Int. The route's other arguments
    // keep the default string type.
    composable(
        UoeExercisesList.ROUTE,
        arguments = listOf(navArgument("total_exercises") { type = NavType.IntType }),
    ) { ExerciseListScreen() }
}
