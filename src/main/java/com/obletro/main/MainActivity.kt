/*
 * Hosts the app's one Compose screen. onCreate runs the base activity and injection, copies the
 * app's accent colour and font name into the theme repository, fixes the orientation from the
 * window's short side, then sets the content. composeContent creates the navigation controller and
 * drawer state and publishes them, with the navigators, the theme and the review requester, as
 * composition locals. composeLambda reads those locals back to build the drawer, the bottom bar
 * and the tab graph. The component manager is created lazily, at most once, and shared by
 * generatedComponent and injectDependencies; onDestroy clears the saved-state holder that
 * injectDependencies stores.
 */
package com.obletro.main

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.window.layout.WindowMetricsCalculator
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.user_data.UserManager
import app.main.MainViewModel
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.effect.HandleEffectsLambda
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.effects.EffectFlowContent
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.evnonix.ui.useOfEnglishTab
import app.grammar.ui.GrammarLandingRoute
import com.obletro.grammar.grammarExercises
import reading.landing.ReadingLandingScreen
import app.nav.reading.ReadingActivitiesList
import app.nav.reading.ReadingExercisesList
import app.ui.common.ReadingActivitiesScreen
import reading.exercises.list.ReadingExercisesListScreen
import app.compose.util.ListeningCourseComponents.ListeningLandingScreen
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.listening.routes.ListeningActivitiesList
import app.listening.routes.ListeningExercisesList
import app.nav.home.ListeningActivitiesScreen
import common.CommonComposables
import app.root.BottomNavigation
import app.root.GrammarRoot
import app.root.ListeningRoot
import app.root.QuizzesRoot
import quizzeslanding.quizzesTab
import app.root.ReadingRoot
import app.root.UoeRoot
import drawer.AppDrawerScaffold
import theme.AppTheme
import app.selratro.ActivityInjectionListener
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.viewmodel.ViewModelFactories
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var userManager: UserManager


    /**
     * This is a getter, not a stored value. Each read passes this activity and the base class's
     * factory to ViewModelFactories.createFactory and returns what that call builds.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.createFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must come first. It runs the base onCreate, which dispatches the
        // context-available listener added in init, and the injected fields below are read only
        // after it.
        injectDependencies(savedInstanceState)

        // Set before setContent, so the theme repository already holds the app's colour and font
        // name when composition reads it.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        val windowMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
        // Bounds are in pixels, and dividing by density gives dp as a Float. For 1080 x 2400 px at
        // density 2.625 that is about 411 x 914 dp, so the short side is 411 and the screen stays
        // portrait. For 1600 x 2560 px at density 2.0 the short side is 800, so it goes landscape.
        // Exactly 600 stays portrait because the test is strict.
        val width = windowMetrics.bounds.width() / resources.displayMetrics.density
        val height = windowMetrics.bounds.height() / resources.displayMetrics.density
        val smallestWidth = min(width, height)
        // Screens wider than 600dp on their short side are locked to landscape
        requestedOrientation = if (smallestWidth > 600) {
            Log.d("orientation", "Landscape $smallestWidth")
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            Log.d("orientation", "Portrait $smallestWidth")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContent {
            composeContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown. The ?. call covers the case where injectDependencies
        // returned early and never set the holder.
        stateHolder?.clear()
    }

    @Composable
    fun composeContent(
        mainViewModel: MainViewModel = hiltViewModel()
    ) {
        // This holds the NavHostController. It is keyed into the effect handler and
        // DestinationNavigator, and it is provided as the nav-host local below.
        val logger = rememberNavController()
        val globalScaffoldState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()

        // Collects the view model's effects for as long as this is composed. remember(logger)
        // keeps one handler per controller instance, so recompositions reuse it.
        EffectFlowContent(
            effectFlow = mainViewModel.effectFlow,
            null,
            onEffect = remember(logger) { HandleEffectsLambda(logger, 1) }
        )

        val packageName = coreAppData.packageName
        val contactEmail = coreAppData.contactEmail
        val website = coreAppData.website
        val shareText = coreAppData.shareText

        // composeLambda reads the controller and drawer state back from these locals, so it must
        // run inside this provider. The navigators and the review requester are constructed again
        // on each recomposition of composeContent.
        CompositionLocalProvider(
                LocalProviders.localDefaultValue provides logger,
                LocalScaffoldHolder.localMainScaffoldState provides globalScaffoldState,
                LocalDefaults.localRatingActions provides DestinationNavigator(logger),
                LocalDefaults.localDefaultValueB provides ExternalNavigator(this, packageName, contactEmail, website, shareText),
                LocalParentActivityProvider.localParentActivity provides this,
                LocalDefaults.localTheme provides localTheme,
                LocalDefaults.localStoreReviewManager provides InAppReviewRequester(
                this@MainActivity,
                    sharedPreferences
                )
            ) {
                composeLambda()
        }
    }

    /**
     * The main screen: the drawer around the five tabs' nav host and their bottom bar, in the
     * theme the user chose (null follows the system). A tab shows its feature's landing screen.
     */
    @Composable
    private fun composeLambda() {
        val navController = LocalProviders.localDefaultValue.current
        val drawerState = LocalScaffoldHolder.localMainScaffoldState.current
        val scope = rememberCoroutineScope()
        // Shows authManager.getUser() until userState first emits. Later emissions recompose the
        // drawer with the new user.
        val user by userManager.userState.collectAsState(authManager.getUser())
        // Stays null until the repository's flow emits. AppTheme receives the value unchanged.
        val darkTheme by localTheme.themeMode.collectAsState(null)
        AppTheme(darkTheme) {
            // The scaffold hands its content padding to the NavHost, so pages sit clear of the
            // bottom bar. Navigation starts at the use-of-English root, whose graph is registered
            // first.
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
                bottomBar = { BottomNavigation.BottomNavigationHost(navController, darkTheme) },
            ) { padding ->
                NavHost(navController, UoeRoot.UOE_ROOT.route, Modifier.padding(padding)) {
                    useOfEnglishTab(UoeRoot.UOE_ROOT.route)
                    composable(ReadingRoot.READING_ROOT.route) { ReadingLandingScreen() }
                    // The braces form a route-argument placeholder, so one destination matches
                    // every course level.
                    composable(ReadingActivitiesList("{course_level}").getRoute()) { ReadingActivitiesScreen() }
                    composable(ReadingExercisesList.getRoute()) { ReadingExercisesListScreen() }
                    composable(ListeningRoot.LISTENING_ROOT.route) { ListeningLandingScreen() }
                    // The instance is built with empty strings, and only its route pattern is used
                    // here.
                    composable(ListeningActivitiesList("", "", "", "").getRoute()) { ListeningActivitiesScreen() }
                    // Declaring TOTAL_EXERCISES as IntType makes the navigation library parse that
                    // argument as an Int instead of a String.
                    composable(ListeningExercisesList().getRoute(), listOf(navArgument(ListeningExercisesList.TOTAL_EXERCISES) { type = NavType.IntType })) { CommonComposables.ListeningExercisesListScreen() }
                    composable(GrammarRoot.GRAMMAR_ROOT.route) { GrammarLandingRoute() }
                    grammarExercises()
                    // The quizzes graph receives the app data and preferences directly rather than
                    // through locals.
                    quizzesTab(QuizzesRoot.QUIZZES_ROOT.route, coreAppData, sharedPreferences)
                }
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    val componentLock = Any()

    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    override fun componentManager(): ActivityComponentManager =
        activityComponentManager ?: synchronized(componentLock) {
            activityComponentManager ?: ActivityComponentManager(this).also {
                activityComponentManager = it
            }
        }

    @JvmField
    var injected = false

    init {
        // Registered in the constructor, so the listener exists before onCreate dispatches
        // context-available callbacks.
        addOnContextAvailableListener(ActivityInjectionListener(this, 19))
    }

    var stateHolder: SavedStateHandleHolder? = null

    fun injectDependencies(savedInstanceState: Bundle?) {
        // Runs the base onCreate, so calling this method stands in for the usual super call in
        // onCreate.
        super.onCreate(savedInstanceState)
        // The holder only exists when the application hosts the generated component
        if (application !is GeneratedComponentManager<*>) return
        val holder = componentManager().savedStateHandleHolder
        stateHolder = holder
        // Only a holder that reports itself invalid receives this activity's default view-model
        // creation extras; otherwise it is left as it is.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }
}
