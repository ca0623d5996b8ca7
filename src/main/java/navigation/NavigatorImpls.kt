package navigation

import android.content.Context
import androidx.navigation.NavController
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator

/** The navigator that starts screens of other modules and outside apps, for [context]. */
fun ExternalNavigatorImpl(
    context: Context,
    packageName: String,
    email: String,
    webUrl: String,
    shareText: String,
): ExternalNavigator = ExternalNavigator(context, packageName, email, webUrl, shareText)

/** The navigator between the destinations of [navController]. */
fun DestinationNavigatorImpl(navController: NavController): DestinationNavigator = DestinationNavigator(navController)

/** The navigator between the destinations of [navController], as the rating screens name it. */
fun RatingNavigator(navController: NavController): DestinationNavigator = DestinationNavigator(navController)

/** The nav controller of the screen's nav host. */
val LocalNavController get() = locals.LocalNavController
