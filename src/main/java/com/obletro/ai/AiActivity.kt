/*
 * A Hilt-injected activity that copies the app color and name abbreviation from coreAppData into
 * the theme repository, then sets Compose content. renderContent creates a nav controller and
 * scaffold state and provides them as composition locals, along with the navigators, the activity,
 * a boolean state holder, the theme and a review requester. It renders AiActivityContent inside
 * those locals. finish swaps in custom transition animations, and getComponentManager and inject
 * follow the same lazy creation and super.onCreate ordering as in AIAppMainActivity.
 */
package com.obletro.ai

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import app.selratro.ActivityInjectionListener
import app.selratro.AiActivityContent
import app.locals.BooleanStateHolder
import app.locals.LocalNavController
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import javax.inject.Inject
import lambdas.ComposableLambdas

@AndroidEntryPoint
class AiActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    var componentHolder: SavedStateHandleHolder? = null
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 1))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun finish() {
        // super.finish runs first; the exit resource depends on the fromDrawer extra, which reads
        // as false when absent.
        super.finish()
        // Enter and exit animation resources
        overridePendingTransition(2130772002, if (intent.getBooleanExtra("fromDrawer", false)) 2130772000 else 2130771998)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        val theme = localTheme
        val appColor = coreAppData.appColor
        val appNameAbbreviation = coreAppData.appNameAbbreviation
        // These are written before setContent, so the theme repository already holds them when the
        // content is set.
        theme.accentColorHex = appColor
        theme.fontFamilyName = appNameAbbreviation
        val content = ComposableLambdas.composableLambda(-116064118, AiActivityContent(this, 1))
        @Suppress("UNCHECKED_CAST")
        setContent { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's activity reference; a null holder is skipped.
        componentHolder?.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(changed: Int, composer: Composer) {
        val restartComposer = composer.startRestartGroup(-1121084534)
        // With changed = 0 and this unchanged, (2|0) and 3 = 2, so a skipping composer skips the
        // body. If this changed, 4 masks to 0 and the body runs.
        if ((((if (restartComposer.changed(this)) 4 else 2) or changed) and 3) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val navController = ((@Composable { rememberNavController() }) as (Composer, Int) -> NavHostController).invoke(restartComposer, 0)
            val scaffoldState = ((@Composable { rememberDrawerState(DrawerValue.Closed) }) as (Composer, Int) -> androidx.compose.material3.DrawerState).invoke(restartComposer, 0)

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
            // A new BooleanStateHolder is created on each pass through this branch, since it is
            // not remembered.
            val stateValue = LocalProviders.booleanState.provides(BooleanStateHolder())
            val themeLocal = LocalProviders.theme
            val themeValue = themeLocal.provides(localTheme)
            val reviewLocal = LocalProviders.reviewRequester
            val preferences = sharedPreferences
            // Provides the app-wide composition locals around the screen content
            val values = arrayOf(

                    navControllerValue,
                    scaffoldValue,
                    navigatorValue,
                    externalNavigatorValue,
                    activityValue,
                    stateValue,
                    themeValue,
                    reviewLocal.provides(InAppReviewRequester(this, preferences))
            )
            val screen = ComposableLambdas.rememberLambda(1608216650, AiActivityContent(this, 0), restartComposer)
            ((@Composable { CompositionLocalProvider(*values) { (screen as (Composer, Int) -> Unit).invoke(currentComposer, 0) } }) as (Composer, Int) -> Unit).invoke(restartComposer, 56)
        }
        val recomposeScope = restartComposer.endRestartGroup()
        // When a scope is returned, it recomposes this activity's content with the same changed.
        if (recomposeScope != null) {
            recomposeScope.updateScope { scopeComposer, _ -> renderContent(changed or 1, scopeComposer) }
        }
    }

    override fun componentManager(): ActivityComponentManager {
        // The manager is created once under componentLock; the inner check stops a second thread
        // that waited on the lock from replacing the first manager.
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
        // This calls super.onCreate itself, which is why onCreate calls inject instead of super.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            componentHolder = holder
            // Only an invalid holder is given the activity's creation extras.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    @Volatile
    var generatedComponentManager: ActivityComponentManager? = null
    val componentLock = Any()
}
