package actionsheet

import ai.landing.AiLandingScreen
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.aiconfig.AiConfigScreen
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.navigation2.ExternalNavigator
import app.renvator.RenvaTorScreen
import destinations.AppDestinations
import exercisenav.ExerciseDestination
import locals.LocalNavController
import velrivo.AiStartScreen

/** The AI activity's content. */
object ActionSheetContent {
    /**
     * For [AiStartScreen.LANDING], the activity's graph: the landing (with its start button), the
     * configuration it leads to and the generated exercise (ExerciseDestination) that the
     * configuration opens; for [AiStartScreen.MAIN] the AI app opens straight away in place of
     * this activity.
     */
    @JvmStatic
    @Composable
    fun ActionSheet(modifier: Modifier, startScreen: AiStartScreen) {
        Box(modifier = modifier) {
            when (startScreen) {
                AiStartScreen.LANDING -> NavHost(LocalNavController.current, AppDestinations.AiLanding.getRoute()) {
                    composable(AppDestinations.AiLanding.getRoute()) { AiLandingScreen() }
                    composable(AppDestinations.AiConfig.getRoute()) { AiConfigScreen() }
                    composable(ExerciseDestination.ROUTE) { RenvaTorScreen() }
                }
                AiStartScreen.MAIN -> {
                    val navigator = LocalDefaults.localExternalNavigator.current as ExternalNavigator
                    val activity: Activity = LocalParentActivityProvider.localParentActivity.current
                    LaunchedEffect(Unit) {
                        navigator.startIntent(navigator.createActivityIntent("com.obletro.ai.AIAppMainActivity"))
                        activity.finish()
                    }
                }
            }
        }
    }
}
