/*
 * Builds the topics landing screen. Screen connects the Hilt view model to three activity
 * launchers and to its effect flow, whose effects go to the rating actions handler together with
 * those launchers. Each resume dispatches Load, and the collected state feeds Content. Content
 * puts the top bar and ScreenContent in a Scaffold that shares one ScrollState, so a tap on the
 * title scrolls the list back to the top through LoadData. User actions travel back through a
 * single ResultCallback of type 2 into dispatchAction.
 */
@file:JvmName("TopicsScreens")

package app.bridatia.landing

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.connectivity.EmptyViewComponent
import app.locals.LocalDefaults
import effects.OnResumeEffect
import events.ObserveAsEvents
import kotlinx.coroutines.launch
import locals.LocalParentActivity
import locals.LocalRatingActions

/**
 * Fluency texts landing screen
 */
@Composable
internal fun Screen(viewModel: BridaTiaViewModel = hiltViewModel()) {
	val localRatingActions = LocalRatingActions.current
	val parentActivity = LocalParentActivity.current
	val getReviewInfo = LocalDefaults.localStoreReviewManager.current
	// Results from the text activity come back through ResultCallback type 0, so a result code of
	// 200 triggers Refresh. remember(viewModel) keeps one callback per view model instance across
	// recompositions.
	val textLauncher = rememberLauncherForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
		remember(viewModel) { ResultCallback(0, viewModel) }
	)
	// The premium flow has the same shape, but type 1 turns a result code of 200 into Reload.
	val premiumLauncher = rememberLauncherForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
		remember(viewModel) { ResultCallback(1, viewModel) }
	)
	// The permission result is ignored here, and the launcher is only passed along to
	// handleEffect.
	val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
	ObserveAsEvents(viewModel.effectFlow, null) { effect ->
		localRatingActions.handleEffect(effect, textLauncher, parentActivity, premiumLauncher, permissionLauncher, getReviewInfo)
	}
	OnResumeEffect(null) {
		viewModel.dispatchAction(QuizActions.Load)
	}
	val screenState by viewModel.getStateFlow().collectAsState()
	// The state flow value is cast to BridaTiaLandingScreenState, and the type-2 callback forwards
	// every QuizActions it receives straight to dispatchAction.
	Content(state = screenState as BridaTiaLandingScreenState, onTopicClick = remember(viewModel) { ResultCallback(2, viewModel) })
}

/**
 * Loading
 */
@Composable
fun LoadingOverlay(isVocabularyApp: Boolean) {
	BaseLoadingState {
		BaseLoadingContent(isVocabularyApp)
	}
}

@Composable
fun Content(state: BridaTiaLandingScreenState, onTopicClick: (QuizActions) -> Unit) {
	val coroutineScope = rememberCoroutineScope()
	val scrollState = rememberScrollState()
	val themeRepository = LocalDefaults.localThemeRepository.current
	Scaffold(
		topBar = {
			TopicsTopBar(
				state = state,
				onTopicClick = onTopicClick,
				onTitleClick = { coroutineScope.launch(block = LoadData(scrollState)) },
				actions = { HeaderRow(onTopicClick, themeRepository) }
			)
		},
		containerColor = MaterialTheme.colorScheme.surface
	) { padding ->
		ScreenContent(state, padding, scrollState, onTopicClick)
	}
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ScreenContent(screenState: BridaTiaLandingScreenState, padding: PaddingValues, scrollState: ScrollState, onTopicClick: (QuizActions) -> Unit) {
	// BaseLoadingContent pads with this same dimension resource, so placeholder cards and loaded
	// cards line up horizontally.
	val horizontalPadding = dimensionResource(2131165326)
	// The Scaffold padding and the horizontal padding come before verticalScroll, so the
	// scrollable area sits inside the bars and the padding does not scroll away with the content.
	Column(
		modifier = Modifier.fillMaxWidth().padding(padding).padding(horizontal = horizontalPadding).verticalScroll(scrollState),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// A failed load shows its message with a retry.
		screenState.emptyView?.let { EmptyViewComponent(emptyView = it, onRetry = { onTopicClick(QuizActions.Retry) }) }
		FlowRow {
			TopicChips(state = screenState, onTopicClick = onTopicClick)
		}
	}
}
