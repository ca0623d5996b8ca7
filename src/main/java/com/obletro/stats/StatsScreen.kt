package com.obletro.stats

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.locals.LocalProviders
import app.stats.ui2.StatsDetailScreen
import app.stats.ui3.StatsLandingScreen
import com.obletro.stats_domain.ApplicationStat

/** The routes of the stats nav host: the landing grid, and the detail screen of one stat. */
object StatsRoutes {
    const val LANDING = "stats"
    const val STAT_ARG = "stat"
    const val DETAIL = "stats/{$STAT_ARG}"

    fun detail(stat: ApplicationStat): String = "stats/${stat.name}"
}

/**
 * The screens of StatsActivity in the nav host of the activity's nav controller, in the app's theme
 * with the stored dark mode: the landing grid first, a stat's detail screen on top of it when its
 * card is tapped.
 */
@Composable
fun StatsScreen() {
    val navController = LocalProviders.localDefaultValue.current
    theme.AppTheme(locals.LocalTheme.current.readDarkMode()) {
    NavHost(navController = navController, startDestination = StatsRoutes.LANDING) {
        composable(StatsRoutes.LANDING) { StatsLandingScreen() }
        composable(StatsRoutes.DETAIL, arguments = listOf(navArgument(StatsRoutes.STAT_ARG) { type = NavType.StringType })) {
            StatsDetailScreen()
        }
    }
    }
}
