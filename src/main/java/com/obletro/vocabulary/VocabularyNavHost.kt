package com.obletro.vocabulary

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import drawer.AppDrawerScaffold
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme
import topics.ui.TopicsListScreen
import app.ui.content.TopicsScreen

/**
 * The vocabulary app's screens in the app's drawer: its nav host starts at the topics of the
 * vocabulary group ("topics_list/{group_name}"); a topic's cards are its carousel
 * ("topic_cards_carousel/...").
 */
@Composable
fun VocabularyNavHost(
    activity: VocabularyMainActivity,
    drawerState: DrawerState,
    scope: CoroutineScope,
    navController: NavHostController,
) {
    val coreAppData = activity.coreAppData
    val user by activity.userManager.userState.collectAsState(activity.authManager.getUser())
    val darkTheme by activity.localTheme.themeMode.collectAsState(null)
    AppTheme(darkTheme) {
        AppDrawerScaffold(
            drawerState,
            scope,
            coreAppData.drawerSections,
            coreAppData.hasLevelTest,
            2131231117,
            2131231116,
            coreAppData.appName,
            coreAppData.appNameExtended,
            user,
            bottomBar = {},
        ) { padding ->
            NavHost(navController, "topics_list/{group_name}", Modifier.padding(padding)) {
                composable(
                    "topics_list/{group_name}",
                    arguments = listOf(navArgument("group_name") { type = NavType.StringType; defaultValue = "vocabulary" }),
                ) { TopicsListScreen() }
                composable(
                    "topic_cards_carousel/{topic_id}/{topic_name}/{topic_color}/{group_name}",
                    arguments = listOf(navArgument("topic_id") { type = NavType.LongType }),
                ) { TopicsScreen() }
            }
        }
    }
}
