/*
 * Draws a two-page onboarding flow in Compose: a welcome page, then a page that asks for the
 * notification permission. The pager owns the page state, and swiping is turned off. The only way
 * from the first page to the second is the welcome button, which starts an animated scroll on a
 * coroutine scope tied to this composition. The second page reads the current activity from a
 * composition local and passes it to the permission request when its button is tapped. Both pages
 * share one layout: a centered column on the surface colour with 24 and 32 dp spacers, and a
 * full-width gradient button.
 */
@file:JvmName("OnBoardingScreens")

package app.onboarding2

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import app.ui.LocalComponentActivity
import app.ui.components2.htmlStringResource
import app.ui.theme.NotificationIconTint
import app.ui.theme.examGradient
import com.obletro.core.base.Action
import kotlinx.coroutines.launch

@Composable
fun OnBoardingPager(action: (Action) -> Unit) {
    // The lambda gives the page count, so index 0 is the welcome page and index 1 is the
    // notification prompt.
    val pagerState = rememberPagerState { 2 }
    val coroutineScope = rememberCoroutineScope()

    // Pages are only changed from code, not by swiping
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        userScrollEnabled = false
    ) { page ->
        when (page) {
            // animateScrollToPage is a suspend call, so the click launches it in the remembered
            // scope. That scope is cancelled when the pager leaves composition, which also stops
            // any scroll still running. The else branch covers page 1 and any other index.
            0 -> WelcomeScreen(onClicked = { coroutineScope.launch { pagerState.animateScrollToPage(1) } })
            else -> NotificationsPrompt(onClick = action)
        }
    }
}

@Composable
fun WelcomeScreen(onClicked: () -> Unit) {
    // The outer Box lets the footer text line up with the bottom edge on its own, while the column
    // stays centered.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawable is looked up by its raw integer id. It is sized to 136 dp before being
            // clipped to 10 dp rounded corners. A null contentDescription makes accessibility
            // services treat the image as decorative.
            Image(
                painter = painterResource(2131230806),
                contentDescription = null,
                modifier = Modifier.size(136.dp).clip(RoundedCornerShape(10.dp))
            )
            Spacer(modifier = Modifier.height(24.dp))
            // This headline is a hard-coded string, unlike the other texts here, which come from
            // resources.
            Text(
                text = "English B1 Preliminary",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineLarge
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = htmlStringResource(2131755721),
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Modifier order matters here. The gradient background and clickable come before
            // padding, so both cover the whole button including its 8 and 16 dp insets. The
            // padding only pushes the label inward, and a tap anywhere on the coloured area calls
            // onClicked.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(examGradient("PET"), RoundedCornerShape(8.dp))
                    .clickable { onClicked() }
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131755529),
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The footer sits in the Box, not the Column, so it stays 16 dp above the bottom whatever
        // the column's height. The two can overlap if the column grows tall enough.
        Text(
            text = htmlStringResource(2131755309),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.tertiary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
    }
}


@Composable
fun  NotificationsPrompt(onClick: (Action) -> Unit){
    // The composition local must hold a ComponentActivity; any other value makes this cast throw a
    // ClassCastException during composition.
    val activity = LocalComponentActivity.current as ComponentActivity
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131755728),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineLarge
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The bell icon is decorative: it has no content description and is tinted with the
            // shared NotificationIconTint colour.
            Icon(
                imageVector = Icons.Filled.Notifications,
                contentDescription = null,
                modifier = Modifier.size(98.dp),
                tint = NotificationIconTint
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = htmlStringResource(2131755727),
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The button uses the same modifier order as the welcome button, so the whole gradient
            // area is clickable. Here the click asks for a permission instead of changing the
            // page.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(examGradient("PET"), RoundedCornerShape(8.dp))
                    .clickable {
                        // ActivityCompat shows the system permission dialog for
                        // POST_NOTIFICATIONS. The outcome goes to the activity's permission-result
                        // callback along with request code 0, not back to this composable.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            0
                        )
                    }
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131755543),
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
