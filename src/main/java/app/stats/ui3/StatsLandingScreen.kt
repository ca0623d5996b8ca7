/*
 * Draws the stats landing screen, a grid of tappable stat cards under a top bar with back and info
 * buttons. StatsLandingScreen collects the view model's state and hands it, with a dispatch
 * callback, to StatsLandingContent, which turns taps into StatsLandingAction values. The view
 * model answers a card tap with a NavigateToStatsDetail effect, which StatsLandingScreen observes
 * and turns into a navigate call. StatItem draws one card and picks its background from the stored
 * dark-mode choice or the system setting.
 */
package app.stats.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.effects.ObserveAsEvents
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.locals.LocalParentActivityProvider
import app.settings.StatIconTint
import app.settings.statCardBackground
import app.ui.components2.BubbleInfoData
import app.ui.composables.GridScreen
import app.ui.components2.TopBarData
import com.obletro.stats.R
import com.obletro.stats.StatsActivity
import com.obletro.stats.StatsRoutes
import com.obletro.stats_domain.ApplicationStat
import kotlinx.coroutines.launch

@Composable
fun StatItem(stat: ApplicationStat, onClick: () -> Unit) {
    val theme = LocalDefaults.localTheme.current
    // null means no stored preference, the system setting applies then
    var darkMode by remember { mutableStateOf(theme.readDarkMode()) }
    // Read during composition so it can serve as the fallback inside the effect below, where
    // composable calls are not allowed.
    val systemDarkMode = isSystemInDarkTheme()
    val scope = rememberCoroutineScope()
    // Runs once when the card enters composition and reads the stored preference again, resolving
    // null to the system value. For example, a stored null on a dark system sets darkMode to true.
    LaunchedEffect(Unit) {
        scope.launch {
            darkMode = theme.readDarkMode() ?: systemDarkMode
        }
    }
    // Covers the frames before the effect runs, when darkMode can still be null. With a null
    // preference and a light system this gives false, the light card background.
    val darkModeComputed = darkMode ?: systemDarkMode
    // Modifier order matters here. The first 12dp padding spaces the cards outside the background
    // and the click area, background and clickable span the 164dp card, and the last padding
    // insets the content without shrinking the touch target.
    Box(modifier = Modifier
        .padding(12.dp)
        .fillMaxWidth()
        .height(164.dp)
        .background(color = statCardBackground(darkModeComputed), shape = RoundedCornerShape(8.dp))
        .clickable { onClick() }
        .padding(12.dp)
    ) {
        // A decorative star pinned to the top-left, with a negative x offset that moves it 8dp
        // left into the inner padding.
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(70.dp)
                .offset(x = (-8).dp),
            tint = StatIconTint
        )

        // The stat name and the "more" label stack at the bottom-left, opposite the arrow at the
        // bottom-right.
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            Text(
                text = stat.statName,
                color = theme.textColor().copy(alpha = 0.8f),
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 26.sp)
            )
            Text(
                text = stringResource(R.string.more),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(16.dp),
            tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
        )
    }
}
@Composable
fun StatsLandingScreen(viewModel: StatsLandingViewModel = hiltViewModel()) {
    // The navigator comes from a composition local, so a provider above this screen must supply
    // it.
    val navigator = LocalProviders.localDefaultValue.current
    // A tapped stat opens its detail screen in the nav host of StatsScreen.
    ObserveAsEvents(viewModel.effectFlow, null) { effect, _ ->
        if (effect is NavigateToStatsDetail) navigator.navigate(StatsRoutes.detail(effect.stat))
    }
    // Each new state from the view model recomposes the content with it.
    val screenState by viewModel.getStateFlow().collectAsState()
    StatsLandingContent(
        screenState = screenState, onAction = { viewModel.dispatchAction(it) }
    )
}
@Composable
fun StatsLandingContent(
    screenState: StatsLandingScreenState,
    onAction: (StatsLandingAction) -> Unit
) {
    // Precondition: the screen must be hosted in StatsActivity, or this cast throws
    // ClassCastException. The back button needs the activity to finish it.
    val activity = LocalParentActivityProvider.localParentActivity.current as StatsActivity
    val theme = LocalDefaults.localTheme.current
    // Kept in one remembered value so the info button scrolls the same grid that GridScreen shows.
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()

    // The bubble's visibility follows displayBubbleInfo. Tapping the bubble dispatches
    // ShowBubbleInfo(false), so it hides only after the view model updates the state.
    val bubbleInfo = BubbleInfoData(
        colorAccent = null,
        visibleKey =  screenState.displayBubbleInfo,
        bubbleInfoStringRes =  R.string.ach_info,
        onInfoTapped = {
            onAction(StatsLandingAction.ShowBubbleInfo(false))
        }
    )
    // GridScreen gets one card per element of screenState.stats, in list order, with the top bar
    // and bubble above them.
    GridScreen(
        gridState = gridState,
        topBar = TopBarData(
            title = "Stats & Progress",
            navigationIcon = {
                IconButton(onClick = { activity.finish() }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = theme.textColor()
                    )
                }
            },
            actions = {
                IconButton(onClick = {
                    scope.launch { gridState.animateScrollToItem(0) }
                    onAction(StatsLandingAction.ShowBubbleInfo(true))
                }) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        tint = theme.textColor()
                    )
                }
            },
            bubbleInfo = bubbleInfo
        ),
        items = screenState.stats
    ) { stat ->
        StatItem(stat) {
            // Each card sends the stat it shows.
            onAction(OnStatClicked(stat))
        }
    }

}
