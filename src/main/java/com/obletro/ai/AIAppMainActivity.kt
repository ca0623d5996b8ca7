/*
 * A Hilt-injected activity that first locks the screen orientation from the device's smaller
 * dimension and then sets Compose content. renderContent resolves an SelraTroViewModel through Hilt
 * when none is supplied, and remembers the nav controller, scaffold, coroutine scope and bottom
 * sheet state. It wires the view model to navigation through a tip-flow effect and a destination
 * listener, then wraps ScreenContent in the app's composition locals. The component manager is
 * created lazily and shared by generatedComponent and inject, and inject must run first in
 * onCreate because it performs super.onCreate.
 */
package com.obletro.ai

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.WindowMetricsCalculator
import app.effects.EffectFlowContent
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.selratro.SelraTroViewModel
import app.selratro.ActivityInjectionListener
import app.selratro.DestinationListener
import app.selratro.ScreenContent
import app.selratro.ScreenContentLambda
import app.dispatch.DispatchingFunction2
import app.locals.LocalNavController
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import app.locals.LocalDefaults
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.user_data.UserManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import javax.inject.Inject
import lambdas.ComposableLambdas

@AndroidEntryPoint
class AIAppMainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * These fields are set by Hilt injection. renderContent reads sharedPreferences, localTheme
     * and coreAppData, so reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var coreAppData: CoreAppData

    /**
     * Assigned in inject only when the application is a GeneratedComponentManager, and its
     * activity is cleared in onDestroy; it stays null otherwise.
     */
    var componentHolder: SavedStateHandleHolder? = null
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 0))
    }

    // Every view model built from this activity's default factory goes through Hilt's wrapper
    // around the framework factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject performs super.onCreate, so onCreate must not call it again.
        inject(savedInstanceState)

        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        // Pixels divided by density give dp; a 1080 px width at density 2.625 is about 411 dp.
        val widthDp = metrics.bounds.width() / resources.displayMetrics.density
        val heightDp = metrics.bounds.height() / resources.displayMetrics.density
        val minPortraitWidthDp = 600f
        // The smaller screen dimension decides the orientation
        val orientation = if (widthDp > heightDp) heightDp else widthDp
        // A phone of 411 x 891 dp has a smaller side of 411, which is not above 600, so it gets
        // portrait. A tablet of 800 x 1280 dp gets landscape because 800 > 600. A smaller side of
        // exactly 600 stays portrait.
        val screenOrientation = if (orientation > minPortraitWidthDp) {
            Log.d("orientation", "Landscape $orientation")
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            Log.d("orientation", "Portrait $orientation")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setRequestedOrientation(screenOrientation)
        val content = ComposableLambdas.composableLambda(175131196, ScreenContentLambda(this, 0))
        @Suppress("UNCHECKED_CAST")
        setContent { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses ?. because the holder stays null when inject skipped the component lookup.
        componentHolder?.clear()
    }

    /**
     * A composable with an explicit Composer; a null viewModel is replaced with one looked up from
     * the current ViewModelStoreOwner unless the defaults step keeps the passed value.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(viewModel: SelraTroViewModel?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-313091203)
        val resolvedViewModel: SelraTroViewModel?
        if (((changed or 2 or (if (restartComposer.changed(this)) 32 else 16)) and 0x13) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            restartComposer.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, the passed viewModel
            // is kept and no lookup runs.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                // Resolves the Hilt view model from the current ViewModelStoreOwner
                restartComposer.startReplaceableGroup(895380160)
                val owner = ((@Composable { LocalViewModelStoreOwner.current }) as (Composer, Int) -> ViewModelStoreOwner?).invoke(restartComposer, 0)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Only a navigation entry needs Hilt's own factory; the activity's default factory is Hilt's already.
                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(this, owner) else null
                restartComposer.startReplaceableGroup(1729797275)
                // Owners with a default factory supply their own creation extras; all others get
                // EmptyExtras.instance.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val model = ((@Composable { viewModel(SelraTroViewModel::class, owner, null, factory, extras) }) as (Composer, Int) -> SelraTroViewModel).invoke(restartComposer, 0)
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                resolvedViewModel = model as SelraTroViewModel
            }
            restartComposer.endDefaults()

            val navController = ((@Composable { rememberNavController() }) as (Composer, Int) -> NavHostController).invoke(restartComposer, 0)
            val scaffoldState = ((@Composable { rememberDrawerState(DrawerValue.Closed) }) as (Composer, Int) -> DrawerState).invoke(restartComposer, 0)
            val empty = Composer.Empty
            // The coroutine scope is remembered in the composition, so recompositions reuse it.
            val scope = ((@Composable { rememberCoroutineScope() }) as (Composer, Int) -> CoroutineScope).invoke(restartComposer, 0)
            val bottomSheetState = ((@Composable { rememberModalBottomSheetState() }) as (Composer, Int) -> SheetState).invoke(restartComposer, 0)
            val tipFlow = resolvedViewModel!!.effectFlow

            restartComposer.startReplaceableGroup(475916151)
            val navChanged = restartComposer.changed(this) or restartComposer.changed(navController)
            var navEffect = restartComposer.rememberedValue()
            // The function is rebuilt only when the activity or navController changed or the slot
            // is still empty, so recompositions otherwise pass the same instance to
            // EffectFlowContent.
            if (navChanged || navEffect === empty) {
                navEffect = DispatchingFunction2(2, this, navController)
                restartComposer.updateRememberedValue(navEffect)
            }
            val function = navEffect as Function2<*, *, *>
            restartComposer.endReplaceableGroup()
            ((@Composable { EffectFlowContent(tipFlow, null) { effect -> (function as (Any?, Any?) -> Any?).invoke(null, effect) } }) as (Composer, Int) -> Unit).invoke(restartComposer, 0)

            restartComposer.startReplaceableGroup(475950265)
            val viewModelChanged = restartComposer.changed(resolvedViewModel)
            var listenerValue = restartComposer.rememberedValue()
            // Likewise, the listener is rebuilt only for a new view model, so each view model
            // keeps one listener instance.
            if (viewModelChanged || listenerValue === empty) {
                listenerValue = DestinationListener(resolvedViewModel)
                restartComposer.updateRememberedValue(listenerValue)
            }
            val listener = listenerValue as NavController.OnDestinationChangedListener
            restartComposer.endReplaceableGroup()

            // Registers the listener, which reports the current destination right away (none while
            // the back stack is empty).
            ((@Composable { DisposableEffect(navController, listener) { navController.addOnDestinationChangedListener(listener); onDispose { navController.removeOnDestinationChangedListener(listener) } } }) as (Composer, Int) -> Unit).invoke(restartComposer, 0)

            val navControllerValue = LocalNavController.provides(navController)
            val scaffoldValue = LocalScaffoldHolder.localMainScaffoldState.provides(scaffoldState)
            val navigatorValue = LocalProviders.navigator.provides(DestinationNavigator(navController))
            val externalNavigatorLocal = LocalProviders.externalNavigator
            val packageName = coreAppData.packageName
            val contactEmail = coreAppData.contactEmail
            val website = coreAppData.website
            val shareText = coreAppData.shareText
            val externalNavigatorValue = externalNavigatorLocal.provides(
                ExternalNavigator(this, packageName, contactEmail, website, shareText)
            )
            val activityValue = LocalParentActivityProvider.localParentActivity.provides(this)
            val themeLocal = LocalProviders.theme
            val themeValue = themeLocal.provides(localTheme)
            val reviewLocal = LocalProviders.reviewRequester
            val preferences = sharedPreferences
            // Eight locals, including the nav controller, scaffold state and bottom sheet data,
            // are provided around the remembered ScreenContent. ScreenContent receives the
            // scaffold, the scope, the nav controller and the resolved view model.
            val values = arrayOf(

                    navControllerValue,
                    scaffoldValue,
                    navigatorValue,
                    externalNavigatorValue,
                    activityValue,
                    themeValue,
                    reviewLocal.provides(InAppReviewRequester(this, preferences)),
                    app.tips.LocalBottomSheetData.provides(GlobalBottomSheetData(bottomSheetState))
            )
            val activity = this
            ((@Composable { CompositionLocalProvider(*values) { ScreenContent(activity, scaffoldState, scope, navController, resolvedViewModel); app.tips.GlobalBottomSheetHost() } }) as (Composer, Int) -> Unit).invoke(restartComposer, 56)
        }
        val recomposeScope = restartComposer.endRestartGroup()
        // endRestartGroup can return null, in which case nothing is stored; otherwise the scope
        // recomposes with the resolved view model rather than the original argument.
        if (recomposeScope != null) {
            recomposeScope.updateScope { scopeComposer, _ -> renderContent(resolvedViewModel, scopeComposer, changed or 1) }
        }
    }

    /**
     * Double-checked locking: two threads that both see null take turns on componentLock, and the
     * second check makes the later one reuse the manager the first one created.
     */
    override fun componentManager(): ActivityComponentManager {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    fun inject(savedInstanceState: Bundle?) {
        // super.onCreate runs first, before the component holder is fetched.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            componentHolder = holder
            // Only an invalid holder gets the activity's defaultViewModelCreationExtras.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    @Volatile
    var generatedComponentManager: ActivityComponentManager? = null
    val componentLock = Any()
}
