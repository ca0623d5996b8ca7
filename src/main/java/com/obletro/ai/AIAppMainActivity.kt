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
import androidx.compose.foundation.text.selection.h_2
import androidx.compose.material3.c1_2
import androidx.compose.material3.o1_2
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.selratro.SelraTroViewModel
import app.selratro.ActivityInjectionListener
import app.selratro.DestinationListener
import app.selratro.ScreenContent
import app.selratro.ScreenContentLambda
import app.compose.util.ListeningLandingUiUtils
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
import app.ui.common2.CommonUiHelpers
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.user_data.UserManager
import composition.CompositionLocalProviders
import composition.EmptyValue
import composition.LaunchedEffectHelper
import composition.ScopeHolder
import content.ContentSetter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import extras.EmptyExtras
import extras.MutableExtras
import hiltviewmodels.HiltViewModelFactories
import holders.ComponentHolder
import javax.inject.Inject
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import managers.ComponentManager
import nav.BackStackEntry
import nav.NavigatorSpec
import owners.ViewModelStoreOwners
import theme.PositiveColorScheme
import viewmodels.ViewModelLookup
import windowmetrics.WindowMetricsSource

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
    var componentHolder: ComponentHolder? = null
    var injected = false

    init {
        j(ActivityInjectionListener(this, 0))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Every view model built from this activity's default factory goes through the
        // PositiveColorScheme wrapper around the framework factory.
        return PositiveColorScheme.createViewModelFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject performs super.onCreate, so onCreate must not call it again.
        inject(savedInstanceState)

        val metrics = WindowMetricsSource.instance.computeCurrentWindowMetrics(this)
        // Pixels divided by density give dp; a 1080 px width at density 2.625 is about 411 dp.
        val widthDp = metrics.getBounds().width() / resources.displayMetrics.density
        val heightDp = metrics.getBounds().height() / resources.displayMetrics.density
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
        ContentSetter.setContent(this, ComposableLambda(175131196, ScreenContentLambda(this, 0), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses ?. because the holder stays null when inject skipped the component lookup.
        componentHolder?.activity = null
    }

    /**
     * A composable with an explicit Composer; a null viewModel is replaced with one looked up from
     * the current ViewModelStoreOwner unless the defaults step keeps the passed value.
     */
    fun renderContent(viewModel: SelraTroViewModel?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-313091203)
        val resolvedViewModel: SelraTroViewModel?
        if (((changed or 2 or (if (restartComposer.changed(this)) 32 else 16)) and 0x13) == 18 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            restartComposer.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, the passed viewModel
            // is kept and no lookup runs.
            if ((changed and 1) != 0 && !restartComposer.isDefaultsInvalid()) {
                restartComposer.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                // Resolves the Hilt view model from the current ViewModelStoreOwner
                restartComposer.startGroup(895380160)
                val owner = ViewModelStoreOwners.current(restartComposer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = HiltViewModelFactories.create(owner, restartComposer)
                restartComposer.startReplaceableGroup(1729797275)
                // Owners with a default factory supply their own creation extras; all others get
                // EmptyExtras.instance.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.instance
                }
                val model = ViewModelLookup.get(SelraTroViewModel::class, owner, null, factory, extras, restartComposer)
                restartComposer.endGroup(false)
                restartComposer.endGroup(false)
                resolvedViewModel = model as SelraTroViewModel
            }
            restartComposer.endDefaults()

            val navController = CommonUiHelpers.rememberNavController(arrayOf<NavigatorSpec>(), restartComposer)
            val scaffoldState = o1_2.c(restartComposer)
            val remembered = restartComposer.rememberedValue()
            val empty = EmptyValue.instance
            // Reuses the ScopeHolder stored in the composer slot; only an empty slot leads to a
            // new one from h_2.i.
            val scope = ((if (remembered === empty) {
                h_2.i(LaunchedEffectHelper.createScope(restartComposer), restartComposer)
            } else {
                remembered
            }) as ScopeHolder).scope
            val bottomSheetState = c1_2.f(restartComposer)
            val tipFlow = resolvedViewModel!!.isInitialTipPresented

            restartComposer.startGroup(475916151)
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
            restartComposer.endGroup(false)
            ListeningLandingUiUtils.EffectFlowContent(tipFlow, null, function, restartComposer, 0)

            restartComposer.startGroup(475950265)
            val viewModelChanged = restartComposer.changed(resolvedViewModel)
            var listenerValue = restartComposer.rememberedValue()
            // Likewise, the listener is rebuilt only for a new view model, so each view model
            // keeps one listener instance.
            if (viewModelChanged || listenerValue === empty) {
                listenerValue = DestinationListener(resolvedViewModel)
                restartComposer.updateRememberedValue(listenerValue)
            }
            val listener = listenerValue as NavController.OnDestinationChangedListener
            restartComposer.endGroup(false)

            // Registers the listener and reports the current destination right away
            navController.destinationListeners.add(listener)
            val backQueue = navController.backQueue
            // With an empty back queue nothing is reported now; otherwise the top entry's
            // destination is passed straight to listener.a.
            if (!backQueue.isEmpty()) {
                val entry = backQueue.last() as BackStackEntry
                val destination = entry.destination
                entry.getArguments()
                listener.a(navController, destination)
            }

            val navControllerValue = LocalNavController.local.provides(navController)
            val scaffoldValue = LocalScaffoldHolder.local.provides(scaffoldState)
            val navigatorValue = LocalProviders.navigator.provides(DestinationNavigator(navController))
            val externalNavigatorLocal = LocalProviders.externalNavigator
            val packageName = coreAppData.packageName
            val contactEmail = coreAppData.contactEmail
            val website = coreAppData.website
            val shareText = coreAppData.shareText
            val externalNavigatorValue = externalNavigatorLocal.provides(
                ExternalNavigator(this, packageName, contactEmail, website, shareText)
            )
            val activityValue = LocalParentActivityProvider.local.provides(this)
            val themeLocal = LocalProviders.theme
            val themeValue = themeLocal.provides(localTheme)
            val reviewLocal = LocalProviders.reviewRequester
            val preferences = sharedPreferences
            // Eight locals, including the nav controller, scaffold state and bottom sheet data,
            // are provided around the remembered ScreenContent. ScreenContent receives the
            // scaffold, the scope, the nav controller and the resolved view model.
            CompositionLocalProviders.provide(
                arrayOf(
                    navControllerValue,
                    scaffoldValue,
                    navigatorValue,
                    externalNavigatorValue,
                    activityValue,
                    themeValue,
                    reviewLocal.provides(InAppReviewRequester(this, preferences)),
                    LocalDefaults.local.provides(GlobalBottomSheetData(bottomSheetState))
                ),
                ComposableLambdas.remember(
                    1176453181,
                    ScreenContent(this, scaffoldState, scope, navController, resolvedViewModel, 0),
                    restartComposer
                ),
                restartComposer,
                56
            )
        }
        val recomposeScope = restartComposer.endRestartGroup()
        // endRestartGroup can return null, in which case nothing is stored; otherwise d gets a
        // DispatchingFunction2 that captures the resolved view model rather than the original
        // argument.
        if (recomposeScope != null) {
            recomposeScope.d = DispatchingFunction2(this, changed, 3, resolvedViewModel)
        }
    }

    /**
     * Double-checked locking: two threads that both see null take turns on componentLock, and the
     * second check makes the later one reuse the manager the first one created.
     */
    fun getComponentManager(): ComponentManager {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    fun inject(savedInstanceState: Bundle?) {
        // super.onCreate runs first, before the component holder is fetched.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().getComponentHolder()
            componentHolder = holder
            // Only an invalid holder gets an activity value, taken from
            // defaultViewModelCreationExtras; the cast throws ClassCastException if those extras
            // are not MutableExtras.
            if (holder.isInvalid()) {
                holder.activity = defaultViewModelCreationExtras as MutableExtras
            }
        }
    }

    @Volatile
    var generatedComponentManager: ComponentManager? = null
    val componentLock = Any()
}
