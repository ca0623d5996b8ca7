package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Rocket
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.exercises.listening.SpeakingRoute
import app.exercises.listening.addSpeakingGraph
import app.navigation2.DestinationNavigator
import locals.LocalNavController
import locals.LocalNavigator

/** Screens shared by the app's activities. */
object AppUiSupport {
    /** The speaking screens' nav host (addSpeakingGraph). */
    @JvmStatic
    @Composable
    fun SpeakingIndicator(modifier: Modifier, isMiniApp: Boolean) {
        val navController = rememberNavController()
        val navigator = remember(navController) { DestinationNavigator(navController) }
        CompositionLocalProvider(LocalNavController provides navController, LocalNavigator provides navigator) {
            NavHost(
                navController = navController,
                startDestination = SpeakingRoute.root.getRoute(),
                modifier = modifier,
            ) {
                addSpeakingGraph(isMiniApp)
            }
        }
    }

    /** The rocket of an exam part's time. */
    @JvmStatic
    fun Rocket(): ImageVector = Icons.Rounded.Rocket
}
