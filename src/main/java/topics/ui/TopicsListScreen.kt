/*
 * Shows one style of topics: TopicsListScreen gets its view model from Hilt and maps the saved
 * "group_name" to a TopicStyle. It collects the view model's state and hands it to
 * TopicsScreenBody, which draws the top bar and then a spinner, an empty view or the topic grid.
 * Every user action travels back up as a BaseAction through onEvent into dispatchAction. One-off
 * effects from effectFlow become navigation, the sign-in launch, a review request or the level
 * test. TopicsScreenBody remembers a single scroll state, which is shared by the top bar and the
 * topic column.
 */
package topics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.compose.util.rememberContentScrollState
import app.compose.util.withScrollState
import app.connectivity.EmptyViewComponent
import com.obletro.core.login.SignInActivity
import components.AnimatedBubbleInfo as BubbleInfoVisibility
import components.AppTopBar as TitledCardSection
import components.UserTopBar as TitledScrollSection
import locals.LocalExternalNavigator
import locals.LocalNavController
import locals.LocalReviewManager
import topics.TopicCardsCarousel

import support.viewmodel.TopicStyle

import com.obletro.core.R as UoeR
import com.obletro.core_domain.topics.Topic
import com.obletro.core_domain.user_domain.User
import com.obletro.english_cards_domain.models.TopicsQuantities
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities

import components.BubbleInfo
import components.ExpandCallbackContent

import effects.OnResumeEffect


import events.ObserveAsEvents

import kotlinx.coroutines.launch


import loading.LoadingContainer

import locals.LocalComponentActivity
import locals.LocalDrawerState


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TopicsSection(
    topics: List<Topic>,
    level: String?,
    isVocabularyApp: Boolean,
    quantities: TopicsQuantities?,
    userQuantities: TopicsUserQuantities?,
    style: TopicStyle,
    displayBubbleInfo: Boolean,
    bubbleInfoTextResource: Int,
    scrollState: androidx.compose.foundation.ScrollState,
    onEvent: (BaseAction) -> Unit
) {
    // The content's side padding comes from a dimension resource, and the column uses no vertical
    // padding.
    val horizontalPadding = dimensionResource(UoeR.dimen.padding_horizontal_content)

    // Picks the totals for the current style only; while quantities is null, every TopicItem
    // receives null totals.
    val styleQuantities = when (style) {
        TopicStyle.IDIOMS -> quantities?.idiomsQuantities
        TopicStyle.PHRASAL_VERBS -> quantities?.phrasalVerbsQuantities
        TopicStyle.VOCABULARY -> quantities?.vocabularyQuantities
        TopicStyle.COLLOCATIONS -> quantities?.collocationsQuantities
    }

    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = horizontalPadding)
            .withScrollState(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bubble's callback is sent as TopicsAction.save, the same action the non-vocabulary
        // top bar's Info button sends.
        BubbleInfoVisibility(displayBubbleInfo, 0, 0) {
            BubbleInfo(bubbleInfoTextResource) { onEvent(TopicsAction.save) }
        }

        // Each topic's percent is all or nothing; a topic whose id is in the style's completed set
        // gets 100, and any other topic gets 0.
        FlowRow {
            topics.forEach { topic ->
                TopicItem(
                    topic,
                    isVocabularyApp,
                    styleQuantities,
                    topicCompletionPercent(topic, userQuantities, style),
                    onEvent
                )
            }
        }

        // The level row appears only outside the vocabulary app, and its click is reported as
        // the open action.
        if (!isVocabularyApp) {
            Spacer(modifier = Modifier.height(8.dp))
            // level is null when state has no user, and it is passed on unchanged.
            ExpandCallbackContent(Modifier.padding(horizontal = 4.dp), level) {
                onEvent(TopicsAction.back)
            }
        }

    }

}


@Composable
fun TopicsListContent(
    state: TopicsListScreenState,
    style: TopicStyle,
    scrollState: androidx.compose.foundation.ScrollState,
    onEvent: (BaseAction) -> Unit
) {
    // The coroutine scope is needed because opening the drawer is launched as a coroutine rather
    // than called directly.
    val scope = rememberCoroutineScope()
    val drawerState = LocalDrawerState.current
    val user: User? = state.user

    // The vocabulary app gets a bar with the user, a drawer menu and the shared scroll state; any
    // other app gets a bar with back and info buttons instead.
    if (state.isVocabularyApp) {
        TitledScrollSection(
            title = style.label,
            user = user,
            scope = scope,
            scrollState = scrollState,
            onMenuClick = { scope.launch { drawerState.open() } },
            onTitleClick = { onEvent(TopicsAction.select) }
        )

    } else {
        TitledCardSection(
            title = style.label,
            navigationIcon = {
                IconButton(onClick = { onEvent(TopicsAction.close) }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            },
            actions = {
                IconButton(onClick = { onEvent(TopicsAction.save) }) {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = "Info")
                }
            }
        )
    }
}


@Composable
fun TopicsListScreen(
    viewModel: TopicsListViewModel = hiltViewModel()
) {
    val activity = LocalComponentActivity.current
    val navController = LocalNavController.current
    val reviewManager = LocalReviewManager.current
    val externalNavigator = LocalExternalNavigator.current
    val scope = rememberCoroutineScope()

    // After signing in the user and the topics are read again.
    val resultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code and data are ignored, so the start action runs again even if sign-in was
        // cancelled.
        scope.launch { viewModel.handleAction(TopicsAction.start) }
    }

    // Reacts to the one-off events emitted by the view model
    ObserveAsEvents(viewModel.effectFlow, null) { event ->
        when (event) {
            is NavigateToCards -> {
                val destination = TopicCardsCarousel(event.topicId, event.topicName, event.topicColor, event.englishCardsGroupName)
                // Replaces each {key} placeholder in the route with its URL-encoded argument; for
                // example, with topicId 7 and topicName "Food & Drink", {topicId} becomes 7 and
                // {topicName} becomes Food%20%26%20Drink.
                navController.navigate(destination.arguments.entries.fold(destination.route) { route, (key, value) ->
                    route.replace("{$key}", android.net.Uri.encode(value.toString()))
                })
            }
            // Opening SignInActivity through resultLauncher is what makes the callback above run
            // when it returns.
            TopicsEffect.dismissEffect -> resultLauncher.launch(Intent(activity, SignInActivity::class.java))
            // If the back stack has nothing to pop, the whole activity is finished instead.
            TopicsEffect.cancel -> if (!navController.popBackStack()) activity.finish()
            TopicsEffect.showMessage -> reviewManager.requestReview()
            TopicsEffect.open -> externalNavigator.openLevelTest(false)
            else -> {}
        }
    }

    // This callback uses dispatchAction, whereas the sign-in result calls handleAction inside a
    // launched coroutine.
    OnResumeEffect(null) { viewModel.dispatchAction(TopicsAction.clear) }

    val groupName = viewModel.savedStateHandle.get<String>("group_name")
    // A missing or unknown group name, such as null or "grammar", falls back to VOCABULARY.
    val style = when (groupName) {
        "vocabulary" -> TopicStyle.VOCABULARY
        "idioms" -> TopicStyle.IDIOMS
        "phrasal-verbs" -> TopicStyle.PHRASAL_VERBS
        "collocations" -> TopicStyle.COLLOCATIONS
        else -> TopicStyle.VOCABULARY
    }

    // Each new state emitted by the flow recomposes the body below.
    val state by viewModel.getStateFlow().collectAsState()

    TopicsScreenBody(
        state = state,
        style = style,
        onEvent = { viewModel.dispatchAction(it) }
    )

}

@Composable
fun TopicsScreenBody(
    state: TopicsListScreenState,
    style: TopicStyle,
    onEvent: (BaseAction) -> Unit
) {
    // Remembered here so the top bar and TopicsSection share one scroll position.
    val scrollState = rememberContentScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
    ) {
        TopicsListContent(state, style, scrollState, onEvent)

        // Loading takes priority over emptyView, and topics are drawn only when both are clear, so
        // topics must be non-null at that point or the !! throws.
        when {
            state.isLoading -> TopicsLoadingPreview()

            // Retry sends refresh rather than start.
            state.emptyView != null -> EmptyViewComponent(
                emptyView = state.emptyView,
                onRetry = { onEvent(TopicsAction.refresh) }
            )

            else -> {
                TopicsSection(
                    topics = state.topics!!,
                    level = state.user?.level,
                    isVocabularyApp = state.isVocabularyApp,
                    quantities = state.topicQuantities,
                    userQuantities = state.topicsUserQuantities,
                    style = style,
                    displayBubbleInfo = state.displayBubbleInfo,
                    bubbleInfoTextResource = state.bubbleInfoTextResource,
                    scrollState = scrollState,
                    onEvent = onEvent
                )
            }
        }
    }
}

@Composable
fun TopicsLoadingPreview() {
    LoadingContainer {
        CircularProgressIndicator()
    }
}

/**
 * Returns 100 when the topic's id is in the style's completed-challenges collection and 0
 * otherwise, which also covers null quantities and a null collection.
 */
fun topicCompletionPercent(
    topic: Topic,
    quantities: TopicsUserQuantities?,
    style: TopicStyle
): Int {
    val completed = when (style) {
        TopicStyle.IDIOMS -> quantities?.idiomsCompletedChallenges
        TopicStyle.PHRASAL_VERBS -> quantities?.phrasalVerbsCompletedChallenges
        TopicStyle.VOCABULARY -> quantities?.vocabularyCompletedChallenges
        TopicStyle.COLLOCATIONS -> quantities?.collocationsCompletedChallenges
    }
    // Comparing with true turns a null result from the safe call into 0.
    return if (completed?.contains(topic.id) == true) 100 else 0
}
