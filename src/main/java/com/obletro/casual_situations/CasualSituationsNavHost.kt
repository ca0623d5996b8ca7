package com.obletro.casual_situations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.locals.LocalProviders
import app.situation.ui.CasualSituationsScreen
import casual.situations.ui.CasualSituationDetail
import casual.situations.ui.LandingScreen

/**
 * The screens of CasualSituationsActivity in the nav host of the activity's nav controller: the
 * nested graph "casual_situations_root", which starts at the landing list ("casual_situations_main"),
 * with a situation's detail on top of it when its card is tapped.
 */
@Composable
fun CasualSituationsNavHost(modifier: Modifier) {
    val navController = LocalProviders.localDefaultValue.current
    NavHost(navController = navController, startDestination = "casual_situations_root", modifier = modifier) {
        navigation(startDestination = "casual_situations_main", route = "casual_situations_root") {
            composable("casual_situations_main") { LandingScreen() }
            composable(
                CasualSituationDetail.ROUTE,
                arguments = listOf(navArgument("topic_id") { type = NavType.LongType }),
            ) { CasualSituationsScreen() }
        }
    }
}
