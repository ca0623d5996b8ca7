package app.exercises.listening

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument

/**
 * The speaking screens under speaking_root: it starts at the courses, or in a mini app at the
 * activities of the app's level; a course opens its activities, an activity its exercises and an
 * exercise its questions.
 */
fun NavGraphBuilder.addSpeakingGraph(isMiniApp: Boolean) {
    navigation(
        startDestination = if (isMiniApp) SpeakingRoute.miniApps.getRoute() else SpeakingRoute.main.getRoute(),
        route = SpeakingRoute.root.getRoute(),
    ) {
        composable(SpeakingRoute.main.getRoute()) { SpeakingScreen() }
        composable(SpeakingRoute.miniApps.getRoute()) { LandingScreen() }
        composable(SpeakingActivitiesList("", "", "", "").getRoute()) { SpeakingActivitiesRoute() }
        composable(
            SpeakingExercisesList().getRoute(),
            arguments = listOf(navArgument("part") { type = NavType.IntType }),
        ) { SpeakingExercisesListScreen() }
        composable(
            SpeakingExercise("", "", "", 0L, 0).getRoute(),
            arguments = listOf(
                navArgument("exercise_id") { type = NavType.LongType },
                navArgument("part") { type = NavType.IntType },
            ),
        ) { SpeakingExerciseScreen() }
    }
}
