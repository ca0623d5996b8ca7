/*
 * Builds the casual-situations landing screen. LandingScreen gets the view model from Hilt, hands
 * its one-off effects to navigation and launcher code, and collects its state for LandingContent,
 * which sends UI actions back to dispatchAction. LandingContent shows a back row, an optional
 * connectivity banner, and one SituationItemContent per item in state.data, each drawing a
 * SituationCard. Each card's background follows the dark setting, and blocked items are dimmed and
 * show a lock.
 */
package casual.situations.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obletro.casual_situations_domain.CasualSituationListItem
import kotlinx.coroutines.launch
import app.connectivity.ConnectivityBanner
import app.locals.LocalDefaults
import locals.LocalComponentActivity
import locals.LocalThemeRepository

/**
 * One tappable row for a situation: an optional picture, a bold title over a subtitle, and a
 * trailing chat icon. onClick also fires for blocked items, which only look different.
 */
@Composable
internal fun SituationCard(
    item: CasualSituationListItem,
    onClick: () -> Unit
) {
    // An explicit theme setting wins over the system setting.
    val isDark = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
    
    // The background is painted with the rounded shape first, then clip keeps the later layers,
    // including the click ripple, inside the same 10dp corners. For blocked items, alpha 0.6 fades
    // the whole row, picture and icon included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(situationCardColor(isDark), RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .alpha(if (item.isBlocked) 0.6f else 1.0f)
            .clickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Maps the item's image key to a bundled drawable by exact string match; any other key,
        // including one with different letter case, gives null.
        val resId = when(item.image){
            "girl_greeting" -> R.drawable.girl_greeting
            "girl_festival" -> R.drawable.girl_festival
            "girl_baby" -> R.drawable.girl_baby
            "girl_bike" -> R.drawable.girl_bike
            "girl_cafe" -> R.drawable.girl_cafe
            "girl_fall" -> R.drawable.girl_fall
            "girl_food" -> R.drawable.girl_food
            "girl_gift" -> R.drawable.girl_gift
            "girl_hike" -> R.drawable.girl_hike
            "girl_line" -> R.drawable.girl_line
            "girl_news" -> R.drawable.girl_news
            "girl_taxi" -> R.drawable.girl_taxi
            "girl_internet" -> R.drawable.girl_internet
            "girl_talking" -> R.drawable.girl_talking
            "girl_fastfood" -> R.drawable.girl_fastfood
            "girl_airport" -> R.drawable.girl_airport
            "girl_kitchen" -> R.drawable.girl_kitchen
            "girl_videogame" -> R.drawable.girl_videogame
            "girl_souvenir" -> R.drawable.girl_souvenir
            "girl_playground" -> R.drawable.girl_playground
            "girl_library" -> R.drawable.girl_library
            "girl_goodbye" -> R.drawable.girl_goodbye
            "girl_bathroom" -> R.drawable.girl_bathroom
            "girl_grocery" -> R.drawable.girl_grocery
            "girl_clothes" -> R.drawable.girl_clothes
            "girl_halloween" -> R.drawable.girl_halloween
            "girl_asking" -> R.drawable.girl_asking
            "girl_bakery" -> R.drawable.girl_bakery
            "girl_atm" -> R.drawable.girl_atm
            "girl_bed" -> R.drawable.girl_bed
            "girl_eat" -> R.drawable.girl_eat
            "girl_gas" -> R.drawable.girl_gas
            "girl_gym" -> R.drawable.girl_gym
            "girl_listening" -> R.drawable.girl_listening
            "girl_beach" -> R.drawable.girl_beach
            "girl_break" -> R.drawable.girl_break
            "girl_hotel" -> R.drawable.girl_hotel
            "girl_movies" -> R.drawable.girl_movies
            "girl_party" -> R.drawable.girl_party
            "girl_sight" -> R.drawable.girl_sight
            "girl_sorry" -> R.drawable.girl_sorry
            "girl_steak" -> R.drawable.girl_steak
            "girl_morning" -> R.drawable.girl_morning
            "girl_thanks" -> R.drawable.girl_thanks
            "girl_dentist" -> R.drawable.girl_dentist
            "girl_shopping" -> R.drawable.girl_shopping
            "girl_restroom" -> R.drawable.girl_restroom
            "girl_swimpool" -> R.drawable.girl_swimpool
            "girl_driving" -> R.drawable.girl_driving
            else -> null
        }
        // Without a matching key the row has no picture, so the 16dp spacer starts the row and the
        // text sits 16dp from the card's left edge instead of 86 + 16 = 102dp.
        if (resId != null) {
            ImageBox(
                painter = painterResource(id = resId),
                modifier = Modifier.size(86.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        
        // weight(1f) gives the text all the width left after the picture, spacers and icon, so
        // long titles wrap instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .weight(1.0f)
                .padding(vertical = 8.dp)
        ) {
            Text(
                text = item.title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp
                )
            )
            Text(
                text = item.subtitle,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.displaySmall
            )
        }
        
        Spacer(modifier = Modifier.width(8.dp))
        
        // Blocked items get a lock icon and others an arrow. The end padding sits inside the 24dp
        // size, so it shrinks the area the icon is drawn in rather than adding a gap after it.
        Icon(
            imageVector = if (item.isBlocked) ChatLockIcon() else ChatArrowIcon(),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp),
            tint = SituationIconTint
        )
    }
}

@Composable
internal fun LandingScreen(
    viewModel: CasualSituationsViewModel = hiltViewModel()
) {
    val navigator = LocalDefaults.localRatingActions.current
    val appActions = LocalDefaults.localDefaultValueB.current
    val activity = LocalComponentActivity.current
    val scope = rememberCoroutineScope()
    // This launcher's result is dropped; only the second launcher reports back to the view model.
    val firstLauncher = rememberResultLauncher(onResult = { })
    // The result is handed over inside a coroutine from rememberCoroutineScope, which is cancelled
    // when this screen leaves composition.
    val secondLauncher = rememberResultLauncher(onResult = { result ->
        scope.launch { viewModel.onLauncherResult(result) }
    })
    // Each effect from the view model goes to handleLandingEvent together with the navigator, app
    // actions, activity and both launchers, which is why the launchers are created first.
    ObserveEvents(
        events = viewModel.effectFlow,
        key = null,
        onEvent = { event ->
            handleLandingEvent(event, navigator, appActions, firstLauncher, activity, secondLauncher)
        }
    )

    // Collecting the state flow recomposes this screen on every new state; the state must be a
    // CasualSituationsLandingState, or the cast throws.
    val state = viewModel.getStateFlow().collectAsState().value as CasualSituationsLandingState
    
    LandingContent(
        state = state,
        onAction = { action -> viewModel.dispatchAction(action) }
    )
}

@Composable
internal fun LandingContent(
    state: CasualSituationsLandingState,
    onAction: (UiAction) -> Unit
) {
    val activity = LocalComponentActivity.current
    val themeRepository = LocalThemeRepository.current
    // Rows come in a fixed order: the back row first, then the banner only when emptyView is set,
    // then the situations.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {
        item {
            BackButtonContent(activity, themeRepository)
        }
        // A failed load shows its message; the retry loads the list again.
        state.emptyView?.let { item { ConnectivityBanner(data = it, onTapCtaAction = { onAction(ShowTopicList.INSTANCE) }) } }
        // Rows are created by index with no key, so each row is identified by its position in
        // state.data.
        items(count = state.data.size) { index ->
            SituationItemContent(state, onAction, index)
        }
    }
}
