/*
 * Provides the click handler for the bottom navigation bar. The handler is built from the current
 * destination and a selector, and is called with the route of the tapped item. Selector 0 and
 * every other selector run the same check; they differ only in the integer they pass to
 * NavigateLambda.
 */
package app.navigation.route

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.dispatch.NavigateLambda

// Navigates to the route only when it is not already part of the current destination's hierarchy
class RouteLookupLambda(
    private val destination: NavDestination?,
    private val navController: NavHostController,
    private val selector: Int
) : (String) -> Unit {

    override fun invoke(route: String) {
        // Selector 0 passes 7 to NavigateLambda, and any other selector passes 16.
        when (selector) {
            0 -> {
                // A null destination, such as an empty back stack, makes the click do nothing.
                if (destination != null) {
                    // The hierarchy covers the destination and each of its parent graphs, so a
                    // route matching an enclosing graph also counts as already shown.
                    val exists = destination.hierarchy.any { it.route == route }
                    if (!exists) {
                        navController.navigate(
                                route,
                                NavigateLambda(navController, 7)
                        )
                    }
                }
            }

            else -> {
                if (destination != null) {
                    val exists = destination.hierarchy.any { it.route == route }
                    if (!exists) {
                        navController.navigate(
                                route,
                                NavigateLambda(navController, 16)
                        )
                    }
                }
            }
        }
    }
}
