package actionsheet

import ai.landing.AiLandingScreen
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.navigation2.ExternalNavigator
import velrivo.AiStartScreen

/** The AI activity's content. */
object ActionSheetContent {
    /**
     * The landing (with its start button) for [AiStartScreen.LANDING]; for [AiStartScreen.MAIN]
     * the AI app opens straight away in place of this activity.
     */
    @JvmStatic
    @Composable
    fun ActionSheet(modifier: Modifier, startScreen: AiStartScreen) {
        Box(modifier = modifier) {
            when (startScreen) {
                AiStartScreen.LANDING -> AiLandingScreen()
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
