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
import androidx.compose.material3.o1_2
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import app.selratro.ActivityInjectionListener
import app.selratro.AiActivityContent
import app.dispatch.RecomposeLambda
import app.locals.BooleanStateHolder
import app.locals.LocalNavController
import app.locals.LocalParentActivityProvider
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository
import app.ui.common2.CommonUiHelpers
import com.obletro.core_data.CoreAppData
import composition.CompositionLocalProviders
import content.ContentSetter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import extras.MutableExtras
import holders.ComponentHolder
import javax.inject.Inject
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import managers.ComponentManager
import nav.NavigatorSpec
import theme.PositiveColorScheme

@AndroidEntryPoint
class AiActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    var componentHolder: ComponentHolder? = null
    var injected = false

    init {
        j(ActivityInjectionListener(this, 1))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return PositiveColorScheme.createViewModelFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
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
        theme.colorHex = appColor
        theme.fontFamilyName = appNameAbbreviation
        ContentSetter.setContent(this, ComposableLambda(-116064118, AiActivityContent(this, 1), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's activity reference; a null holder is skipped.
        componentHolder?.activity = null
    }

    fun renderContent(changed: Int, composer: Composer) {
        val restartComposer = composer.startRestartGroup(-1121084534)
        // With changed = 0 and this unchanged, (2|0) and 3 = 2, so a skipping composer skips the
        // body. If this changed, 4 masks to 0 and the body runs.
        if ((((if (restartComposer.changed(this)) 4 else 2) or changed) and 3) == 2 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd()
        } else {
            val navController = CommonUiHelpers.rememberNavController(arrayOf<NavigatorSpec>(), restartComposer)
            val scaffoldState = o1_2.c(restartComposer)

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
            // A new BooleanStateHolder is created on each pass through this branch, since it is
            // not remembered.
            val stateValue = LocalProviders.booleanState.provides(BooleanStateHolder())
            val themeLocal = LocalProviders.theme
            val themeValue = themeLocal.provides(localTheme)
            val reviewLocal = LocalProviders.reviewRequester
            val preferences = sharedPreferences
            // Provides the app-wide composition locals around the screen content
            CompositionLocalProviders.provide(
                arrayOf(
                    navControllerValue,
                    scaffoldValue,
                    navigatorValue,
                    externalNavigatorValue,
                    activityValue,
                    stateValue,
                    themeValue,
                    reviewLocal.provides(InAppReviewRequester(this, preferences))
                ),
                ComposableLambdas.remember(1608216650, AiActivityContent(this, 0), restartComposer),
                restartComposer,
                56
            )
        }
        val recomposeScope = restartComposer.endRestartGroup()
        // When a scope is returned, d gets a RecomposeLambda holding this activity and changed.
        if (recomposeScope != null) {
            recomposeScope.d = RecomposeLambda(this, changed, 3)
        }
    }

    fun getComponentManager(): ComponentManager {
        // The manager is created once under componentLock; the inner check stops a second thread
        // that waited on the lock from replacing the first manager.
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
        // This calls super.onCreate itself, which is why onCreate calls inject instead of super.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().getComponentHolder()
            componentHolder = holder
            // Only an invalid holder is given the activity's creation extras, cast to
            // MutableExtras.
            if (holder.isInvalid()) {
                holder.activity = defaultViewModelCreationExtras as MutableExtras
            }
        }
    }

    @Volatile
    var generatedComponentManager: ComponentManager? = null
    val componentLock = Any()
}
