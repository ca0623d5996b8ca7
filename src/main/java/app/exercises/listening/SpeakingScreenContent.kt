/*
 * Draws the top bar of the speaking landing and picks between two headers with isB1App. The B1
 * header shows the user's start section, and its tap launches a coroutine on the passed scope that
 * opens the drawer state. Otherwise a back row sends the activity's onBackPressed when tapped.
 * Everything the function needs comes in as parameters; LandingScaffold reads them from
 * composition locals and hands them down.
 */
package app.exercises.listening

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.userStartSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.DrawerState
import app.settings.ThemeRepository
import components.AppText

@Composable
fun SpeakingScreenContent(
    screenState: SpeakingMiniAppsLandingScreenState,
    callbacks: CoroutineScope,
    theme: DrawerState,
    backDispatcher: androidx.activity.ComponentActivity,
    colorProvider: ThemeRepository,
) {
    if (screenState.isB1App) {
        userStartSection(
            screenState.user,
            { callbacks.launch { theme.open() } },
        )
    } else {
        // The whole row, icon and label together, is the click target for going back.
        Row(
            modifier = Modifier.composed { Modifier.clickable { backDispatcher.onBackPressed() } },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorProvider.color(),
            )
            AppText(
                modifier = Modifier.padding(start = dimensionResource(2131165308)),
                color = colorProvider.color(),
                text = stringResource(2131755710),
            )
        }
    }
}
