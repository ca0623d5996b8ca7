/*
 * Shows a topic's cards as a horizontal pager of flip cards, with previous and next arrows around
 * a primary button, all driven by a view model. TopicsScreen collects the view model's state and
 * one-off effects. Effects pop the back stack, start sign-in for a result, or open the challenges
 * activity with the topic's extras. Each resume dispatches the Carousel action.
 * TopicsScreenContent places a Topbar and TopicsContent in a Scaffold. TopicsContent keeps each
 * card's flip state in a list remembered against the card list and reads pager position to colour
 * and guard the arrows.
 */
package app.ui.content

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import buttons.CircleIconButton
import buttons.PrimaryButton
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.topics.TopicCard
import components.FlipCard
import components.PreviousIcon
import components.dpResource
import android.content.Intent
import com.obletro.core.login.SignInActivity
import effects.OnResumeEffect
import events.ObserveAsEvents
import flip.FlipState
import icons.NextIcon
import kotlinx.coroutines.launch
import locals.LocalActivity
import locals.LocalExternalNavigator
import locals.LocalNavController
import modifiers.cardStyle

/**
 * Draws one card on the face held in its flip state. A click only reports the new FlipState
 * through onFlip, so the caller must write it back or the card stays put. The front shows the icon
 * and the card text, and the back shows the definition, both in the given colour.
 */
@Composable
fun CardItem(
    cardContent: CardUiContent,
    onFlip: (FlipState) -> Unit,
    color: Color,
    icon: ImageVector
) {
    FlipCard(
        cardFace = cardContent.cardFlip.value,
        onClick = { onFlip(it) },
        front = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(imageVector = icon, contentDescription = null, tint = color)
                Text(text = cardContent.topicCard.text, color = color)
            }
        },
        back = {
            Text(text = cardContent.topicCard.definition, color = color)
        }
    )
}

@Composable
fun TopicsScreen(
    viewModel: TopicCardsViewModel = hiltViewModel()
) {
    val navController = LocalNavController.current
    val navigator = LocalExternalNavigator.current
    val activity = LocalActivity.current
    // Activity results come back to the view model. The sign-in effect launches through this
    // launcher.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { TopicCardsCallback(viewModel).onActivityResult(it) }
    )
    // Maps each effect from the view model's effect flow to navigation or an activity launch.
    ObserveAsEvents(viewModel.effectFlow, null) { event ->
        when (event) {
            UiEffectItem.NavigateBack -> navController.popBackStack()
            UiEffectItem.NavigateToSignIn -> launcher.launch(Intent(activity, SignInActivity::class.java))
            is OpenChallenges -> {
                // The challenges screen is looked up by its fully qualified class name as a
                // string, so renaming that activity fails only at run time.
                val intent = navigator.createActivityIntent("com.obletro.english_cards.challenges.TopicChallengesActivity")
                intent.putExtra("topicId", event.topicId)
                intent.putExtra("topicColor", event.topicColor)
                intent.putExtra("topicName", event.topicName)
                intent.putExtra("englishCardsGroupName", event.englishCardsGroupName)
                navigator.startIntent(intent)
                // Runs after startIntent, once the new activity has been requested.
                navigator.applyExitTransition()
            }
        }
    }
    // Dispatching on every resume, not just on first composition, means the view model also hears
    // of returns from sign-in or challenges.
    OnResumeEffect(null) {
        viewModel.dispatchAction(UiActionItem.Carousel)
    }
    // Each new state from the view model's state flow recomposes the screen below.
    val uiState by viewModel.getStateFlow().collectAsState()
    TopicsScreenContent(
        uiState = uiState,
        onTestClick = { viewModel.dispatchAction(UiActionItem.NavigateToChallenges) }
    )
}

/**
 * Draws a single FlipCard with empty faces on its front side, with no view model or state
 * involved.
 */
@Composable
fun TopicsPreview() {
    FlipCard(
        modifier = Modifier
            .size(
                width = R.dimen.size_default.dpResource(),
                height = R.dimen.size_xxxlarge.dpResource()
            )
            .cardStyle(true),
        cardFace = FlipState.Front,
        onClick = {},
        front = { Box(modifier = Modifier.fillMaxSize()) },
        back = { Box(modifier = Modifier.fillMaxSize()) }
    )
}

/**
 * Builds the pager and the button row from the card list, colouring both with the topic's hex
 * colour. onTestClick is forwarded from the primary button.
 */
@Composable
fun TopicsContent(
    list: List<TopicCard>,
    colorHex: String,
    icon: ImageVector,
    paddingValues: PaddingValues,
    onTestClick: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Every card starts on its front face
    val data = remember(list) {
        // Keyed on list, so a new list resets every card to Front, while recompositions with the
        // same list keep each card's current face.
        list.map { topicCard ->
            CardUiContent(topicCard = topicCard, cardFlip = mutableStateOf(FlipState.Front))
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        Column {
            // The page count is read through a lambda, so it follows data.size, which equals
            // list.size.
            val pagerState = rememberPagerState { data.size }
            // Each page flips by writing into its own card's mutable state, which CardItem then
            // reads as cardFace.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                CardItem(
                    cardContent = data[page],
                    onFlip = { data[page].cardFlip.value = it },
                    color = colorHex.toColor(),
                    icon = icon
                )
            }
            Spacer(modifier = Modifier.height(R.dimen.size_default.dpResource()))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A var, because it is overwritten below for the next arrow after the primary
                // button has already used it.
                var mainColor = colorHex.toColor()
                val currentPage = pagerState.currentPage
                // Pages run from 0 to size - 1, so with 5 cards lastPage is 4. With one card, page
                // 0 is both first and last, so both arrows take the tertiary colour.
                val lastPage = list.size - 1
                // Borders turn to the theme colour at either end of the pager
                val previousColor = if (currentPage == 0) {
                    MaterialTheme.colorScheme.tertiary
                } else {
                    mainColor
                }
                CircleIconButton(
                    Modifier
                        .size(65.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .border(width = 1.dp, color = previousColor, shape = CircleShape),
                    previousColor,
                    Color.Transparent,
                    PreviousIcon,
                    {
                        // currentPage is the value captured when the row was composed, so the
                        // scroll target is the page before the one shown at that time.
                        scope.launch { pagerState.animateScrollToPage(currentPage - 1) }
                    }
                )
                Spacer(modifier = Modifier.width(8.dp))
                // mainColor still holds the topic colour here, because the tertiary override
                // happens only after this call. Moving that override above this line would
                // recolour the button on the last page.
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = R.dimen.size_default.dpResource())
                        .heightIn(min = 70.dp),
                    text = stringResource(2131755459),
                    containerColor = mainColor,
                    borderColor = mainColor,
                    onClick = { onTestClick("") }
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Reassigned after the primary button, so only the next arrow turns tertiary on
                // the last page.
                if (currentPage == lastPage) {
                    mainColor = MaterialTheme.colorScheme.tertiary
                }
                CircleIconButton(
                    Modifier
                        .size(65.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .border(width = 1.dp, color = mainColor, shape = CircleShape),
                    mainColor,
                    Color.Transparent,
                    NextIcon,
                    {
                        // Does nothing on the last page. For example, with 3 cards on page 2, no
                        // scroll is started.
                        if (currentPage < lastPage) {
                            scope.launch { pagerState.animateScrollToPage(currentPage + 1) }
                        }
                    }
                )
            }
            Spacer(modifier = Modifier.height(42.dp))
        }
    }
}

/**
 * Passes the same onTestClick to the Topbar and the content. The Scaffold's inner padding keeps
 * the pager clear of the top bar.
 */
@Composable
fun TopicsScreenContent(
    uiState: TopicCardsScreenState,
    onTestClick: (String) -> Unit
) {
    Scaffold(
        topBar = {
            Topbar(
                uiState = uiState,
                onTestClick = onTestClick,
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padding ->
        TopicsContent(
            list = uiState.topicCards,
            colorHex = uiState.topicColor,
            icon = uiState.topicIcon,
            paddingValues = padding,
            onTestClick = onTestClick
        )
    }
}
