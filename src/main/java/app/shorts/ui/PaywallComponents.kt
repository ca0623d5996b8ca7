/*
 * Provides the paywall's small status rows, each an icon beside a label: sign-in, upgrade and an
 * unlimited badge. It also provides the titled card that hosts the paywall. PaywallContent reads
 * the parent activity and the main scaffold state from composition locals, then hands them to the
 * front and back faces of the card along with the shorts state and the two navigation callbacks.
 * The JvmName annotation makes Java callers see these top-level functions on a class named
 * UserStatusButtons.
 */
@file:JvmName("UserStatusButtons")

package app.shorts.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HowToReg
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.icons.PaywallIcons
import app.locals.LocalParentActivityProvider
import app.locals.LocalScaffoldHolder
import app.reel.screen.ShortsColors
import app.reel.screen.ShortsState
import app.settings.ColorPalette
import app.ui.components2.TitledCards
import app.util.ShortsIcons

@Composable
fun SignInButton(onSignIn: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and announce only
        // the label.
        Icon(
            ShortsIcons.signIn,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ShortsColors.primary
        )
        // The click handler sits on the Text alone, so taps on the icon or on the 8 dp gap do
        // nothing.
        Text(
            "Sign In",
            modifier = Modifier.composed { clickable(onClick = onSignIn) },
            color = ShortsColors.primary
        )
    }
}

/**
 * Same layout as SignInButton, but tinted with ShortsColors.accent and calling onUpgrade when the
 * label is tapped.
 */
@Composable
fun UpgradeButton(buttonColor: Long, onUpgrade: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            PaywallIcons.upgrade,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ShortsColors.accent
        )
        Text(
            "Upgrade",
            modifier = Modifier.composed { clickable(onClick = onUpgrade) },
            color = ShortsColors.accent
        )
    }
}

/**
 * Display-only row with no click handler; the icon and the label both take ColorPalette.background
 * as their colour.
 */
@Composable
fun UnlimitedBadge() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Filled.HowToReg,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ColorPalette.background
        )
        Text("Unlimited", color = ColorPalette.background)
    }
}

@Composable
fun PaywallContent(state: ShortsState, openSignIn: () -> Unit, openPaymentsScreen: () -> Unit) {
    // The cast fails at runtime unless the composition local holds a ComponentActivity, so
    // PaywallContent must be composed under a provider that supplies one.
    val activity = LocalParentActivityProvider.localParentActivity.current as ComponentActivity
    // isTaskRoot is read from the activity during composition and passed to both card faces, where
    // it arrives as isRoot.
    val isRoot = activity.isTaskRoot
    val scaffoldHolder = LocalScaffoldHolder.localMainScaffoldState.current
    // The scope is bound to this composition, so any coroutine the front face launches with it is
    // cancelled when PaywallContent leaves the composition.
    val scope = rememberCoroutineScope()

    // The front face receives the coroutine scope and scaffold state, and the back face receives
    // the activity instead; both get the same state and callbacks.
    TitledCards.titledCard(
        cachedText = "English Shorts",
        color = MaterialTheme.colorScheme.background,
        contentFront = { ProGateLambda(isRoot, state, openSignIn, openPaymentsScreen, scope, scaffoldHolder) },
        contentBack = { AnswerSectionLambda(isRoot, state, openSignIn, openPaymentsScreen, activity) }
    )
}
