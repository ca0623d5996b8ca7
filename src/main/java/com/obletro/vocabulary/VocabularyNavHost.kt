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
        ) { padding -> TopicsNavHost(navController, "vocabulary", Modifier.padding(padding)) }
    }
}

/**
 * The topics of [groupName] (vocabulary, phrasal-verbs, idioms or collocations) and a topic's cards
 * carousel: the vocabulary app's nav host and the English cards activity's.
 */
@Composable
fun TopicsNavHost(navController: NavHostController, groupName: String?, modifier: Modifier = Modifier) {
    NavHost(navController, "topics_list/{group_name}", modifier) {
        composable(
            "topics_list/{group_name}",
            arguments = listOf(navArgument("group_name") { type = NavType.StringType; nullable = true; defaultValue = groupName }),
        ) { TopicsListScreen() }
        composable(
            "topic_cards_carousel/{topic_id}/{topic_name}/{topic_color}/{group_name}",
            arguments = listOf(navArgument("topic_id") { type = NavType.LongType }),
        ) { TopicsScreen() }
    }
}
