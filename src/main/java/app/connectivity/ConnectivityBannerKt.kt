/*
 * Renders a full-screen, centred placeholder whose content depends on whether the device has a
 * Wi-Fi or cellular network. Connectivity is read from the system ConnectivityManager during
 * composition. It then chooses between the caller's EmptyViewData (title, message, icon) and fixed
 * offline strings with a Wi-Fi-off icon. The call-to-action card shows data.ctaText in both
 * states, and its taps go through a remembered ActionCallback that also receives onTapCtaAction.
 */
@file:JvmName("ConnectivityBannerKt")

package app.connectivity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Engineering
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material.icons.rounded.SentimentDissatisfied
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.locals.LocalAnalyticsLogger
import app.locals.LocalExternalNavigator
import app.locals.LocalParentActivity
import app.theme.IconTintColor
import app.theme.TitleTextColor
import app.ui.components2.StyledLabel
import app.ui.components2.outlinedInfoCard
import app.ui.composables.ActionCallback

@Composable
fun ConnectivityBanner(
    data: EmptyViewData,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onTapCtaAction: () -> Unit,
    onClose: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Network state is queried on each composition and not observed, so the banner switches
    // between online and offline content only when something else recomposes it.
    val connectivityManager =
        context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    // Counts as connected only when the active network's capabilities list Wi-Fi or cellular
    // transport. A null active network gives null capabilities and so false, and any other
    // transport also gives false. Actual reachability is not checked.
    val hasInternet = capabilities != null &&
            (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR))
    val parentActivity = LocalParentActivity.current
    val lib = LocalExternalNavigator.current

    // The analytics logger is passed on only when the hosting activity is the root of its task;
    // otherwise ActionCallback receives null.
    val logger = if (parentActivity.isTaskRoot) LocalAnalyticsLogger.current else null

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .background(MaterialTheme.colorScheme.surface, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The close icon is drawn in the top-end corner only when the caller passes onClose.
        if (onClose != null) {
            Icon(
                Icons.Filled.Close, "Close",
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(24.dp).size(28.dp)
                    .clickable { onClose.invoke() },
                tint = MaterialTheme.colorScheme.primary
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .padding(horizontal = dimensionResource(2131165305)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When offline, the caller's title is replaced by a fixed resource string.
            val title = if (hasInternet) data.title else stringResource(R.string.connectivityLost)
            StyledLabel(
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.headlineLarge,
                color = app.settings.ColorPalette.textColor(theme.isAppInDarkTheme()), // light on the dark surface
                text = title,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(dimensionResource(2131165305)))
            val iconSize = Modifier.size(62.dp)
            // Offline takes precedence over maintenance: with no network and isMaintenance true,
            // WifiOff is chosen. The Engineering icon needs both a connection and isMaintenance.
            val icon = if (!hasInternet) Icons.Filled.WifiOff
            else if (data.isMaintenance) Icons.Filled.Engineering
            else Icons.Rounded.SentimentDissatisfied

            Icon(imageVector = icon, contentDescription = null, modifier = iconSize, tint = IconTintColor)
            Spacer(Modifier.height(dimensionResource(2131165305)))

            // Only the online message is tappable; it opens the website through the external
            // navigator and does not call onTapCtaAction.
            if (hasInternet) {
                Text(
                    text = data.message,
                    modifier = Modifier
                        .fillMaxWidth().clickable {
                            lib.openWebsite()
                        },
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                val msg = stringResource(R.string.connectivityUnavailable)
                StyledLabel(
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                    text = msg,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(Modifier.height(dimensionResource(2131165305)))
            // uppercase() uses the invariant locale, so "retry" becomes "RETRY" whatever the
            // device language.
            val ctaText = data.ctaText.uppercase()

            // The callback is rebuilt whenever data, activity, logger or the tap lambda changes. A
            // caller passing a new lambda instance on each recomposition therefore recreates it
            // each time.
            val actionCallback = remember(data, parentActivity, logger, onTapCtaAction) {
                ActionCallback(data, parentActivity, logger, onTapCtaAction, 1)
            }

            // The card keeps the same text and callback whether online or offline.
            outlinedInfoCard(
                text = ctaText,
                textStyle = MaterialTheme.typography.displaySmall,
                textColor = MaterialTheme.colorScheme.primary,
                borderColor = MaterialTheme.colorScheme.primary,
                onClick = { actionCallback() }
            )
        }
    }
}
