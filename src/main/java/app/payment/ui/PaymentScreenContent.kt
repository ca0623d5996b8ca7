/*
 * Nested composable factories build the payment screen, and each one invokes the next inside its
 * own composition. All of them read the same activity's view model, which supplies effects and
 * purchase handling.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.effects.CollectAsEvent
import app.navigation2.ExternalNavigator
import com.obletro.ai.payments.AIAppPaymentActivity
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import theme.AppTheme
import widgets.ContentBox

internal fun paymentScreenContent(activity: AIAppPaymentActivity) = @Composable {
    val viewModel = activity.viewModel
    // Keyed on activity, so the purchase handler is rebuilt only when the activity changes, not on
    // every recomposition.
    val paymentEventHandler = remember(activity) { paymentEventHandler2(activity) }

    // A null back handler and multiplePlans true fix how UpgradeContent is configured here.
    UpgradeContent(
        aiViewModel = viewModel,
        onBackClicked = null,
        multiplePlans = true,
        paymentEventHandler = paymentEventHandler
    )
}

internal fun paymentScreenContent2(activity: AIAppPaymentActivity) = @Composable {
    // A null darkTheme on the activity's local theme falls back to ContentBox.isDarkTheme().
    ContentBox.SystemBars(darkTheme = activity.localTheme.darkTheme ?: ContentBox.isDarkTheme())
    AppTheme(0L) {
        paymentScreenContent(activity).invoke()
    }
}

internal fun simpleStatePaymentScreenContent(activity: AIAppPaymentActivity) = @Composable {
    val viewModel = activity.viewModel
    // Remembering the method reference gives CollectAsEvent the same handler object across
    // recompositions of this activity.
    val effectHandler = remember(activity) { activity::handleEffect }
    CollectAsEvent(viewModel.effectFlow, null, effectHandler)
    Box(modifier = Modifier.fillMaxSize()) {
        paymentScreenContent2(activity).invoke()
    }
}

/**
 * Outermost layer: locals, then effect collection and the screen's box, then system bars and
 * theme, then UpgradeContent.
 */
internal fun upgradeContent(activity: AIAppPaymentActivity) = @Composable {
    CompositionLocalProvider(
        LocalParentActivity provides activity,
        LocalExternalNavigator provides ExternalNavigator(
            activity,
            activity.appConfig.packageName,
            activity.appConfig.contactEmail,
            activity.appConfig.website,
            activity.appConfig.shareText
        ),
        LocalTheme provides activity.localTheme
    ) {
        // The locals provided above are in scope for everything this call composes.
        simpleStatePaymentScreenContent(activity).invoke()
    }
}
