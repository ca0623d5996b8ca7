package app.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.designsystem.AppTheme
import app.effecthandlers.ActivityEffectHandler
import app.effects.CollectAsEvent
import app.layout.ContentBox
import app.locals.LocalAiNavigator
import app.locals.LocalExternalNavigator
import app.locals.LocalTheme
import app.navigation.ExternalIntentHandler
import app.screen.ScreenSetup
import com.obletro.ai.payments.AIAppPaymentActivity

internal fun paymentScreenContent(activity: AIAppPaymentActivity) = @Composable {
    val viewModel = activity.viewModel
    // Remembered per activity so recomposition keeps one handler instead of building a new lambda
    // each time.
    val paymentEventHandler = remember(activity) { paymentEventHandler2(activity) }

    UpgradeContent(
        aiViewModel = viewModel,
        onBackClicked = null,
        multiplePlans = true,
        paymentEventHandler = paymentEventHandler
    )
}

internal fun paymentScreenContent2(activity: AIAppPaymentActivity) = @Composable {
    ScreenSetup(screenContext = activity.screenContext)
    AppTheme(0L) {
        // The inner composable lambda is built and invoked in place, so it renders inside the
        // theme.
        paymentScreenContent(activity).invoke()
    }
}

internal fun simpleStatePaymentScreenContent(activity: AIAppPaymentActivity) = @Composable {
    val viewModel = activity.viewModel
    // Remembered per activity so effect collection keeps one handler across recompositions.
    val effectHandler = remember(activity) { ActivityEffectHandler(activity, 6) }
    CollectAsEvent(viewModel.effectFlow, null, effectHandler)
    ContentBox(
        requiredScreenCtx = activity.screenContext
    ) {
        paymentScreenContent2(activity).invoke()
    }
}

/**
 * Outermost layer: locals, then effect collection and ContentBox, then screen setup and theme,
 * then UpgradeContent.
 */
internal fun upgradeContent(activity: AIAppPaymentActivity) = @Composable {
    // Navigators and theme are provided here so every nested layer reads them from this activity.
    CompositionLocalProvider(
        LocalAiNavigator provides activity,
        LocalExternalNavigator provides ExternalIntentHandler(
            activity,
            activity.appConfig.packageName,
            activity.appConfig.contactEmail,
            activity.appConfig.website,
            activity.appConfig.shareText
        ),
        LocalTheme provides activity.localTheme
    ) {
        simpleStatePaymentScreenContent(activity).invoke()
    }
}
