package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Rocket
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.exercises.listening.LandingScreen
import app.exercises.listening.SpeakingActivitiesList
import app.exercises.listening.SpeakingActivitiesRoute
import app.exercises.listening.SpeakingExercise
import app.exercises.listening.SpeakingExerciseScreen
import app.exercises.listening.SpeakingExercisesList
import app.exercises.listening.SpeakingExercisesListScreen
import app.exercises.listening.SpeakingRoute
import app.exercises.listening.SpeakingScreen
import app.navigation2.DestinationNavigator
import locals.LocalNavController
import locals.LocalNavigator

/** Screens shared by the app's activities. */
object AppUiSupport {
    /**
     * The speaking screens' nav host: it starts at the courses, or in a mini app at the activities
     * of the app's level; a course opens its activities, an activity its exercises and an exercise
     * its questions.
     */
    @JvmStatic
    @Composable
    fun SpeakingIndicator(modifier: Modifier, isMiniApp: Boolean) {
        val navController = rememberNavController()
        val navigator = remember(navController) { DestinationNavigator(navController) }
        CompositionLocalProvider(LocalNavController provides navController, LocalNavigator provides navigator) {
            NavHost(
                navController = navController,
                startDestination = if (isMiniApp) SpeakingRoute.miniApps.getRoute() else SpeakingRoute.main.getRoute(),
                modifier = modifier,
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
    }

    /** The rocket of an exam part's time. */
    @JvmStatic
    fun Rocket(): ImageVector = Icons.Rounded.Rocket
}
