/*
 * Hosts the grammar section's Compose tree. It reads the user, theme and app data from the
 * activity and hands the drawer state and a review requester down through composition locals. It
 * then wraps a two-route nav host in the app's drawer scaffold and a snackbar scaffold.
 * coreAppData, userManager, authManager and localTheme are all read from the activity on the first
 * composition.
 */
package com.obletro.grammar

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.grammar.ui.GRAMMAR_EXERCISES_ROUTE
import app.grammar.ui.GrammarLandingRoute
import androidx.navigation.NavType
import androidx.navigation.navArgument
import drawer.AppDrawerScaffold
import grammar.exercises.list.GrammarExercisesListScreen
import app.settings.InAppReviewRequester
import kotlinx.coroutines.CoroutineScope
import locals.LocalDrawerState
import locals.LocalReviewManager
import locals.LocalSharedPreference
import theme.AppTheme

/**
 * The grammar part's screen, in the theme the user chose and the app's drawer (opened by the
 * topics' top bar): its nav host, whose start is the topics ("grammar_root") and whose
 * "grammar_exercises/{topic_id}" shows a topic's exercises, under a scaffold that shows the
 * snackbars of [snackBarHostState]. The review prompt uses the app's preferences.
 */
@Composable
fun GrammarMainScreen(
    activity: GrammarMainActivity,
    snackBarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    navController: NavHostController,
) {
    // Starts closed. The same state object goes to the drawer scaffold and, through
    // LocalDrawerState, to the screens that open the drawer.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val preferences = LocalSharedPreference.current
    // Keyed on the activity and the preferences, so a new requester is built only when one of them
    // changes, not on every recomposition.
    val reviewRequester = remember(activity, preferences) { InAppReviewRequester(activity, preferences.preferences) }
    val coreAppData = activity.coreAppData
    // The stored user from authManager is the first value, so the drawer shows that user before
    // userState emits.
    val user by activity.userManager.userState.collectAsState(activity.authManager.getUser())
    // Null until themeMode emits, so AppTheme receives null on the first frames.
    val darkTheme by activity.localTheme.themeMode.collectAsState(null)
    // Both values reach every screen inside the nav host through these locals, without being
    // passed as parameters.
    CompositionLocalProvider(
        LocalDrawerState provides drawerState,
        LocalReviewManager provides reviewRequester,
    ) {
        AppTheme(darkTheme) {
            // Passes the drawer sections, level-test flag, logos and names from coreAppData. The
            // bottom bar is left empty here.
            AppDrawerScaffold(
                drawerState,
                coroutineScope,
                coreAppData.drawerSections,
                coreAppData.hasLevelTest,
                coreAppData.logoLight,
                coreAppData.logoDark,
                coreAppData.appName,
                coreAppData.appNameExtended,
                user,
                bottomBar = {},
            ) { drawerPadding ->
                Scaffold(Modifier.padding(drawerPadding), snackbarHost = { SnackbarHost(snackBarHostState) }) { padding ->
                    NavHost(
                        navController = navController,
                        startDestination = "grammar_root",
                        modifier = Modifier.padding(padding),
                    ) {
                        // This route string must match startDestination above. Changing one
                        // without the other leaves the host without its start route.
                        composable("grammar_root") { GrammarLandingRoute() }
                        // Adds the exercises route defined below, whose topic_id is read as a
                        // Long.
                        grammarExercises()
                    }
                }
            }
        }
    }
}

/** A grammar topic's exercises, "grammar_exercises/{topic_id}", which the grammar topics open. */
fun NavGraphBuilder.grammarExercises() = composable(
    "$GRAMMAR_EXERCISES_ROUTE/{topic_id}",
    arguments = listOf(navArgument("topic_id") { type = NavType.LongType }),
) { GrammarExercisesListScreen() }
