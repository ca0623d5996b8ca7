package app.dispatch

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * The options of a navigation to a root route (a tab's root or a landing): back to the start
 * destination of [navController]'s graph with the state of what is left saved, a single copy on
 * top, and the state the route had restored. [variant] tells the call sites apart.
 */
class NavigateLambda(
    private val navController: NavController,
    private val variant: Int
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
