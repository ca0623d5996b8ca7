/*
 * Resolves a Destination to a route and navigates the NavController there. A move from the drawer
 * clears the back stack first.
 */
package app.navigation2

import com.obletro.core.compose.navigation.Destination
import androidx.navigation.NavController

class DestinationNavigator(private val navController: NavController) {

    fun navigate(destination: Destination, fromDrawer: Boolean) {
        val route = destination.resolveRoute()

        when (fromDrawer) {
            true -> navController.navigate(route) {
                // Popping up to the graph itself, inclusively, leaves the new route alone on the
                // stack.
                popUpTo(navController.graph.id) { inclusive = true }
            }
            false -> navController.navigate(route)
        }
    }

    fun popBackStack() {
        navController.popBackStack()
    }
}
