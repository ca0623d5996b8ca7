package navigator

import androidx.navigation.NavController
import app.navigation2.DestinationNavigator

/** The navigator between the destinations of [navController]. */
fun AppNavigator(navController: NavController): DestinationNavigator = DestinationNavigator(navController)
