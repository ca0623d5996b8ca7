/*
 * Hosts this app's Compose screen. onCreate runs the base activity and injection, fixes the
 * orientation from the window's short side, copies the accent colour and font name into the theme
 * repository, then sets the content. composeContent creates the navigation controller, drawer
 * state and bottom-sheet state and publishes them as composition locals, along with the
 * navigators, theme and review requester. composeLambda reads them back to build the drawer, the
 * tab graph and ShortsBar, whose centre button starts the shorts activity. The lazily created
 * component manager backs generatedComponent and injectDependencies, and onDestroy clears the
 * saved-state holder that injectDependencies stores.
 */
package com.obletro.mini

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.rememberModalBottomSheetState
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
import app.evnonix.EvnoNixViewModel
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.effect.HandleEffectsLambda
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.tips.GlobalBottomSheetData
import app.tips.ThemeDefaults
import app.effects.EffectFlowContent
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.grammar.ui.GrammarLandingRoute
import app.navigation.BriraRelRoot
import brirarel.ui.LandingScreen
import reading.landing.ReadingLandingScreen
import app.nav.reading.ReadingActivitiesList
import app.nav.reading.ReadingExercisesList
import app.ui.common.ReadingActivitiesScreen
import reading.exercises.list.ReadingExercisesListScreen
import app.compose.util.ListeningCourseComponents.ListeningLandingScreen
import app.navigation.ListeningRootPrimary
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.listening.routes.ListeningActivitiesList
import app.listening.routes.ListeningExercisesList
import app.nav.home.ListeningActivitiesScreen
import common.CommonComposables
import app.navigation.QuizzesRoot
import quizzeslanding.quizzesTab
import app.navigation.ReadingRootPrimary
import app.navigation.ShortsRoot
import reading.exercise.ExerciseContentLambda
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.obletro.core.extensions.toColor
import theme.NavigationBarLight
import utils.isNativeNavigationBar
import app.navigation.SpeakingRoot
import app.exercises.listening.addSpeakingGraph
import app.navigation.UoeRoot
import app.evnonix.ui.useOfEnglishTab
import com.obletro.grammar.grammarExercises
import app.root.GrammarRoot
import drawer.AppDrawerScaffold
import locals.LocalExternalNavigator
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
class EvnoNixActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * This getter builds a new factory on every read, from this activity and the base class's
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.createFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must be the first step. It runs the base onCreate, which dispatches the listener
        // added in init, before any injected field is read below.
        injectDependencies(savedInstanceState)

        val windowMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
        // Pixels divided by density give dp as Floats. A 1200 x 1920 px window at density 1.5
        // gives 800 x 1280 dp, so the short side is 800 and the screen goes landscape. A 720 x
        // 1600 px window at density 2.0 gives 360 and stays portrait. A short side of exactly 600
        // stays portrait.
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

        // Set after the orientation request but still before setContent, so the theme repository
        // holds the app's colour and font name when composition reads it.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            composeContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown. The ?. call covers the case where injectDependencies
        // returned early and the holder stayed null.
        stateHolder?.clear()
    }

    @Composable
    fun composeContent(
        mainViewModel: EvnoNixViewModel = hiltViewModel()
    ) {
        // This holds the NavHostController. It feeds the effect handler, DestinationNavigator and
        // the nav-host local.
        val logger = rememberNavController()
        val globalScaffoldState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        // Remembered here and provided through ThemeDefaults.defaults inside
        // GlobalBottomSheetData, so every reader of that local gets this one sheet state.
        val bottomSheetState = rememberModalBottomSheetState()

        // Collects the view model's effects while this is composed. Keying remember on the
        // controller keeps the same handler across recompositions.
        EffectFlowContent(
            effectFlow = mainViewModel.effectFlow,
            null,
            onEffect = remember(logger) { HandleEffectsLambda(logger, 2) }
        )

        val packageName = coreAppData.packageName
        val contactEmail = coreAppData.contactEmail
        val website = coreAppData.website
        val shareText = coreAppData.shareText

        // composeLambda reads the controller and drawer state from these locals, so it must run
        // inside this provider. The navigators and review requester are rebuilt on each
        // recomposition of composeContent.
        CompositionLocalProvider(
            LocalProviders.localDefaultValue provides logger,
            LocalScaffoldHolder.localMainScaffoldState provides globalScaffoldState,
            LocalDefaults.localRatingActions provides DestinationNavigator(logger),
            LocalDefaults.localDefaultValueB provides ExternalNavigator(this, packageName, contactEmail, website, shareText),
            LocalParentActivityProvider.localParentActivity provides this,
            ThemeDefaults.defaults provides GlobalBottomSheetData(bottomSheetState),
            LocalDefaults.localTheme provides localTheme,
            LocalDefaults.localStoreReviewManager provides InAppReviewRequester(
                this@EvnoNixActivity,
                sharedPreferences
            )
        ) {
            // Here this refers to the activity, because the provider's content lambda has no
            // receiver.
            composeLambda(this)
        }
    }

    /**
     * The main screen: the drawer around the tabs' nav host and the bar whose centre button opens
     * the shorts, in the theme the user chose (null follows the system). A tab shows its feature's
     * landing screen.
     */
    @Composable
    private fun composeLambda(evnoNixActivity: EvnoNixActivity) {
        val navController = LocalProviders.localDefaultValue.current
        val drawerState = LocalScaffoldHolder.localMainScaffoldState.current
        // This comes from LocalExternalNavigator, a different local from the ExternalNavigator
        // that composeContent provides through LocalDefaults.
        val externalNavigator = LocalExternalNavigator.current
        val scope = rememberCoroutineScope()
        // authManager.getUser() is shown until userState emits. Each later emission recomposes the
        // drawer with the new user.
        val user by userManager.userState.collectAsState(authManager.getUser())
        // Stays null until the theme flow emits. AppTheme and ShortsBar both receive that value
        // unchanged.
        val darkTheme by localTheme.themeMode.collectAsState(null)
        // Passes the shorts activity's class name to createActivityIntent and hands the result to
        // startIntent. Keying remember on the navigator gives ShortsBar the same lambda across
        // recompositions until the navigator changes.
        val onShortsClick = remember(externalNavigator) {
            { externalNavigator.startIntent(externalNavigator.createActivityIntent("com.obletro.shorts.ShortsActivity")) }
        }
        AppTheme(darkTheme) {
            // Unlike the other host, the logos come from the app data. The scaffold's content
            // padding is applied to the NavHost so pages sit clear of the bar.
            AppDrawerScaffold(
                drawerState,
                scope,
                coreAppData.drawerSections,
                coreAppData.hasLevelTest,
                coreAppData.logoLight,
                coreAppData.logoDark,
                coreAppData.appName,
                coreAppData.appNameExtended,
                user,
                bottomBar = {
                    ShortsBar(navController, darkTheme, onShortsClick)
                },
            ) { padding ->
                NavHost(navController, UoeRoot.INSTANCE.routeName, Modifier.padding(padding)) {
                    // The use-of-English root is both the start destination and the first graph
                    // registered.
                    useOfEnglishTab(UoeRoot.INSTANCE.routeName)
                    composable(ReadingRootPrimary.INSTANCE.routeName) { ReadingLandingScreen() }
                    // The braced segment is a route-argument placeholder, so one destination
                    // covers every course level.
                    composable(ReadingActivitiesList("{course_level}").getRoute()) { ReadingActivitiesScreen() }
                    composable(ReadingExercisesList.getRoute()) { ReadingExercisesListScreen() }
                    // The BriraRelRoot landing and the speaking graph are registered in this host
                    // only.
                    composable(BriraRelRoot.INSTANCE.routeName) { LandingScreen() }
                    composable(ListeningRootPrimary.INSTANCE.routeName) { ListeningLandingScreen() }
                    // The instance is built with empty strings, and only its route pattern is
                    // used.
                    composable(ListeningActivitiesList("", "", "", "").getRoute()) { ListeningActivitiesScreen() }
                    // Declaring TOTAL_EXERCISES as IntType makes the navigation library parse that
                    // argument as an Int rather than a String.
                    composable(ListeningExercisesList().getRoute(), listOf(navArgument(ListeningExercisesList.TOTAL_EXERCISES) { type = NavType.IntType })) { CommonComposables.ListeningExercisesListScreen() }
                    quizzesTab(QuizzesRoot.INSTANCE.routeName, coreAppData, sharedPreferences)
                    // The isMiniApp flag from the app data is passed straight through to the
                    // speaking graph.
                    addSpeakingGraph(coreAppData.isMiniApp)
                    composable(GrammarRoot.GRAMMAR_ROOT.route) { GrammarLandingRoute() }
                    grammarExercises()
                }
            }
        }
    }

    /**
     * The bar: the shorts layout's tabs (reading, listening, speaking, quizzes) with this app's use
     * of English and exam simulator beside them, and in the centre the shorts button, which the
     * bar's lowered body draws for [ShortsRoot]. A tab is selected while its route is shown.
     */
    @Composable
    private fun ShortsBar(navController: NavHostController, darkTheme: Boolean?, onShortsClick: () -> Unit) {
        // Reading the back stack as state makes the bar recompose on every navigation. The route
        // is null while the back stack is empty, and then no tab matches.
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        // The order sets the bar's layout: seven entries with ShortsRoot fourth, in the middle.
        val tabs = listOf(UoeRoot.INSTANCE, ReadingRootPrimary.INSTANCE, BriraRelRoot.INSTANCE, ShortsRoot.INSTANCE,
            ListeningRootPrimary.INSTANCE, SpeakingRoot.INSTANCE, QuizzesRoot.INSTANCE)
        // The colour string goes through toColor. Color.value is a ULong, and toLong keeps its
        // bits unchanged. The first lambda marks a tab selected when its string equals the current
        // route, and the second navigates to the tapped tab's string.
        val content = ExerciseContentLambda(tabs, coreAppData.appColor.toColor().value.toLong(), onShortsClick,
            { tab: String -> tab == route }, true, { tab: String -> navController.navigate(tab) })
        // The bar is 118 dp tall when isNativeNavigationBar reports true for the current density,
        // and 90 dp otherwise. When the theme choice is null, the container colour follows the
        // system's dark setting. The content runs in the bar's RowScope, so the tabs lay out along
        // its row.
        NavigationBar(
            Modifier.height(if (isNativeNavigationBar(LocalDensity.current)) 118.dp else 90.dp),
            containerColor = if (darkTheme ?: isSystemInDarkTheme()) Color.Black else NavigationBarLight,
            tonalElevation = 0.dp,
        ) { content(this, currentComposer, 0) }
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
        // Registered in the constructor, so the listener is in place before onCreate dispatches
        // context-available callbacks.
        addOnContextAvailableListener(ActivityInjectionListener(this, 20))
    }

    var stateHolder: SavedStateHandleHolder? = null

    fun injectDependencies(savedInstanceState: Bundle?) {
        // This base onCreate call stands in for the usual super call in onCreate.
        super.onCreate(savedInstanceState)
        // The holder only exists when the application hosts the generated component
        if (application !is GeneratedComponentManager<*>) return
        val holder = componentManager().savedStateHandleHolder
        stateHolder = holder
        // Only a holder that reports itself invalid is given this activity's default view-model
        // creation extras.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }
}
