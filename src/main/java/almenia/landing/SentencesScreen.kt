/*
 * Composables for the Use of English landing page. DashboardRoute takes the view model, routes its
 * one-off events to a dispatcher built from the rating actions and navigator, registers a resume
 * callback and collects the screen state. DashboardScaffold places DashboardContent in the top bar
 * and ScaffoldBodyContent in the body; both use one remembered coroutine scope and one scroll
 * state. ActivitiesSection lays out the activity content. User actions return through onAction to
 * a ScreenStateReducer with code 0, which hands them to the view model.
 */
package almenia.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.ActionDispatchLambda
import app.reading.ResetSelectionCallback
import app.effects.EffectFlowContent
import reading.exercise.ComposeLambdaDispatcher
import effects.OnResumeEffect
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import com.obletro.core.base.Effect
import kotlinx.coroutines.CoroutineScope
import app.locals.LocalDefaults
import app.locals.LocalScaffoldHolder
import androidx.compose.ui.res.dimensionResource as dimenResource
import androidx.compose.foundation.ScrollState as ScreenScrollState
import app.theme.PositiveColorScheme
import app.ui.common.ScreenContent2
import app.ui.components2.AnimatedPanels
import app.ui.scaffold.ScaffoldBodyContent
import app.ui.composables.ExerciseSectionLambda
import animatedcontent.LevelTestCallout
import app.ui.util.rememberScreenScrollState
import app.ui.util.withScrollState
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities

/**
 * Centred column with a panel driven by unrated, the activity flow row and a level-test callout;
 * title is the scroll state that withScrollState attaches to the column, not text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActivitiesSection(
    quantitiesList: List<Any>,
    unlockInfo: AlmeNiaQuantities,
    selectedActivities: UserActivityQuantities,
    unrated: Boolean,
    title: ScreenScrollState,
    subtitle: String,
    nextCheckpoint: String,
    sectionTitle: String,
    padding: PaddingValues,
    onAction: (Action) -> Unit,
) {
    Column(
        modifier = withScrollState(
            Modifier.fillMaxWidth().padding(padding).padding(horizontal = dimenResource(2131165326)),
            title
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedPanels.AnimatedExpand(unrated, 0, 0) {
            ScreenContent2(18, onAction).invoke(currentComposer, 0)
        }

        FlowRow {
            // Built and invoked straight away with the FlowRow scope, so its items are laid out by
            // that row.
            ExerciseSectionLambda(
                quantitiesList,
                unlockInfo,
                sectionTitle,
                nextCheckpoint,
                selectedActivities,
                onAction as (Any?) -> Unit,
                3
            )(this, currentComposer, 0)
        }
        LevelTestCallout(
            Modifier.padding(horizontal = 4.dp),
            subtitle,
            false,
            remember(onAction) { ActionDispatchLambda(17, onAction) },
            remember(onAction) { ActionDispatchLambda(18, onAction) },
        )
    }

}

@Suppress("UNCHECKED_CAST")
@Composable
fun DashboardRoute(viewModel: AlmeNiaViewModel = hiltViewModel()) {
    val eventHandler = viewModel.events
    val ratingActions = LocalDefaults.localRatingActions.current
    val navigator = LocalDefaults.localNavigator.current
    // The dispatcher is rebuilt only when ratingActions, viewModel or navigator change.
    EffectFlowContent(
        eventHandler,
        null,
        remember(ratingActions, viewModel, navigator) {
            ComposeLambdaDispatcher(ratingActions as DestinationNavigator, viewModel, navigator as ExternalNavigator, 17)
        } as CoroutineScope.(Effect) -> Unit,
    )
    OnResumeEffect(null, remember(viewModel) { ResetSelectionCallback(viewModel, 1) })
    // collectAsState recomposes this route on each new screen state.
    val state = viewModel.screenState.collectAsState().value
    val coreAppData = viewModel.coreAppData
    DashboardScaffold(
        uiState = state,
        appNameExtended = coreAppData.appNameExtended,
        appNameAbbreviation = coreAppData.appNameAbbreviation,
        onAction = remember(viewModel) { ScreenStateReducer(viewModel, 0) } as (Action) -> Unit,
    )
}

@Composable
fun DashboardScaffold(
    uiState: AlmeNiaScreenState,
    appNameExtended: String,
    appNameAbbreviation: String,
    onAction: (Action) -> Unit
) {
    val theme = LocalScaffoldHolder.localMainScaffoldState.current
    // Created once here, so the top bar and the body get the same scope and scroll state.
    val userFlow = rememberCoroutineScope()
    val scrollState = rememberScreenScrollState()
    Scaffold(
        modifier = Modifier,
        topBar = { DashboardContent(uiState, userFlow, scrollState, theme, onAction)() },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { padding ->
        ScaffoldBodyContent(uiState, onAction, scrollState, appNameExtended, appNameAbbreviation, 4)(padding)
    }
}

@Composable
fun PaddingSection(values: PaddingValues) {
    // Delegates the padding straight to PositiveColorScheme.Content.
    PositiveColorScheme.Content(values)
}
