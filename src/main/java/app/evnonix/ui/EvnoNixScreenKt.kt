/*
 * Builds the screen. EvnoNixScreen gets AlmeNiaViewModel from Hilt and routes its effects to a
 * navigation handler. It registers a start callback and collects the state, then passes the state
 * and a single action callback to ScreenScaffold. ScreenScaffold owns the drawer, the coroutine
 * scope and the scroll state, which the top bar and the body share. PaddingContent shows the
 * loading placeholder, and QuantitiesContent lays out an expandable action panel, a flowing row of
 * quantity items and a two-button row. Every user action goes back up through the same
 * (ScreenAction) -> Unit callback.
 */
package app.evnonix.ui

import androidx.compose.foundation.ScrollState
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import exercise.screen.ProviderLambda
import app.common.QuantitiesContentLambda
import app.compose.util.ButtonRow2
import app.compose.util.rememberContentScrollState
import app.compose.util.withScrollState
import app.content.ActionContentLambda
import app.actions.ActionDispatchLambda
import app.effects.EffectFlowContent as EffectCollector
import app.lifecycle.OnStartEffect
import app.locals.LocalDestinationNavigator
import app.locals.LocalDrawerState
import app.locals.LocalNavigationController
import app.navigation.NavigationEffectHandler
import loading.LoadingView as PlaceholderContent
import app.scaffold.ScaffoldContentLambda
import app.ui.components2.AnimatedPanels.AnimatedExpand
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities

@Composable
fun EvnoNixScreen(
    viewModel: AlmeNiaViewModel = hiltViewModel(),
) {
    val navigationController = LocalNavigationController.current
    val destinationNavigator = LocalDestinationNavigator.current
    // Remembered on both navigators, so the handler survives recomposition but follows a new
    // controller or navigator.
    val onEffect = remember(destinationNavigator, navigationController) {
        NavigationEffectHandler(destinationNavigator, navigationController, 2)
    }
    EffectCollector(viewModel.effects, null, onEffect)

    // Remembered per view model, so OnStartEffect receives the same callback across
    // recompositions.
    val onStart = remember(viewModel) { ProviderLambda<Unit>(viewModel, 8) }
    OnStartEffect(null, onStart)

    // The view model's state must be a AlmeNiaScreenState; anything else throws during
    // composition.
    val state = viewModel.getStateFlow().collectAsState().value as AlmeNiaScreenState

    // The cast is unchecked. EvnoNixActionHandler is a Function1<Any?, Any?>, and with kind 0 it
    // casts its argument to ScreenAction and returns Unit, so it fits this type at run time.
    @Suppress("UNCHECKED_CAST")
    val onAction = remember(viewModel) {
        EvnoNixActionHandler(viewModel, 0) as (ScreenAction) -> Unit
    }
    ScreenScaffold(state, onAction)
}

@Composable
fun ScreenScaffold(
    state: AlmeNiaScreenState,
    onClick: (ScreenAction) -> Unit,
) {
    val drawerState = LocalDrawerState.current
    // This scope is tied to ScreenScaffold's composition and is cancelled when it leaves. The
    // header receives it together with the drawer state.
    val scope = rememberCoroutineScope()
    // A single scroll state is shared by the top bar and the body, so both read the same scroll
    // position.
    val scrollState = rememberContentScrollState()

    Scaffold(
        topBar = {
            EvnoNixHeaderContent(state, scope, scrollState, drawerState, onClick)
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { paddingValues ->
        ScaffoldContentLambda(state, onClick, scrollState, 16).invoke(paddingValues, currentComposer, 0)
    }
}

@Composable
fun PaddingContent(
    values: PaddingValues,
) {
    PlaceholderContent(values)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuantitiesContent(
    list: List<*>,
    quantities: AlmeNiaQuantities,
    quantities1: UserCourseQuantities,
    z: Boolean,
    s0: ScrollState,
    s: String?,
    values: PaddingValues,
    function: (ScreenAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values)
            .padding(horizontal = dimensionResource(2131165326))
            .withScrollState(s0),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedExpand(z, 0, 0) {
            ActionContentLambda(15, function).invoke(currentComposer, 0)
        }

        FlowRow {
            QuantitiesContentLambda(list, quantities, quantities1, function, 12).invoke(this, currentComposer, 0)
        }

        // Both dispatchers are remembered per function, so the button row gets stable callbacks
        // that feed the same action callback.
        val onPrimaryClick = remember(function) { ActionDispatchLambda(1, function) }
        val onSecondaryClick = remember(function) { ActionDispatchLambda(2, function) }
        // s is passed through unchanged and may be null.
        ButtonRow2(
            Modifier.padding(horizontal = 4.dp),
            s,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}
