package app.exercises.listening

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/** Navigation that the screens' effect handlers run on their nav controller. */
object NavigationHandler {

    /** Goes to the route that [route] holds. */
    @JvmStatic
    fun handleNavigation(navController: NavHostController, route: MutableState<String>) {
        navController.navigate(route.value)
    }
}
