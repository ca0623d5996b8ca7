/*
 * Builds the course screen in Compose. CourseScreen connects the view model's state, its one-off
 * effects and a reload on resume to CourseScreenContent, which places a top bar and CourseContent
 * inside a Scaffold. CourseQuantityList draws a scrolling column with an animated header, a
 * flowing row of course items and footer buttons. User input goes back as LibraryBaseAction values
 * through a single onEvent callback.
 */
package app.activities.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import buttons.FooterButtons

import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities

import effects.ObserveEffects
import effects.OnResumeEffect

import locals.LocalDialogController
import locals.LocalMessageController
import locals.LocalNavController

import app.compose.util2.ComposeHelpers.PaddingSpacer
import app.ui.components2.AnimatedPanels

@Composable
fun BottomSpacer(values: PaddingValues) {
    PaddingSpacer(values)
}


/**
 * items is an untyped list that is handed on unchanged to CourseItems, together with the title,
 * subtitle and quantity data.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CourseQuantityList(
    items: List<*>,
    onEvent: (LibraryBaseAction) -> Unit,
    title: String,
    subtitle: String,
    quantityInfo: CourseQuantityInfo,
    quantities: UserActivityQuantities,
    showHeader: Boolean,
    selectedIndex: Int,
    values: PaddingValues,
) {
    // Dimension resource id of the horizontal content padding
    val horizontalPadding = dimensionResource(2131165326)
    // The modifiers apply the scaffold insets first, then the horizontal content padding, and only
    // then verticalScroll, so the scrolling viewport sits inside both paddings and they do not
    // scroll away.
    Column(
        Modifier
            .fillMaxWidth(1f)
            .padding(values)
            .padding(horizontal = horizontalPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // showHeader shows or hides the section header through AnimatedSwap, and selectedIndex is
        // used only by SectionHeader.
        AnimatedPanels.AnimatedSwap(showHeader, 0, 0) {
            SectionHeader(selectedIndex, onEvent)
        }
        FlowRow {
            CourseItems(items, title, subtitle, quantityInfo, quantities, onEvent)
        }
        // The back button sends LIBRARY_BACK and the next button sends LIBRARY_HOME.
        FooterButtons(
            modifier = Modifier.padding(horizontal = 4.dp),
            onPreviousClick = { onEvent(LibraryBackNavigation.LIBRARY_BACK) },
            onNextClick = { onEvent(LibraryNavigation.LIBRARY_HOME) },
        )
    }
}


@Composable
fun CourseScreenContent(state: ActivitiesScreenState, onEvent: (LibraryBaseAction) -> Unit) {
    // CourseContent gets the Scaffold's inner padding so its content clears the top bar.
    Scaffold(
        topBar = { CourseTopBar(state, onEvent) },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { padding ->
        CourseContent(state, onEvent, padding)
    }
}


@Composable
fun CourseScreen(viewModel: ActivitiesViewModel = hiltViewModel()) {
    // The controllers are read here, in composable scope, because the effect handler lambda below
    // is not composable and cannot read CompositionLocals.
    val navController = LocalNavController.current
    val messageController = LocalMessageController.current
    val dialogController = LocalDialogController.current
    // Effect events from the view model's flow go to handleCourseEvent along with the three
    // controllers and the view model.
    ObserveEffects(viewModel.effectFlow, null) { event ->
        handleCourseEvent(event, navController, messageController, viewModel, dialogController)
    }
    // On resume, the data load is started again in viewModelScope, so it is tied to the view
    // model's lifetime and not to this composition.
    OnResumeEffect(null) { viewModel.viewModelScope.launch(block = viewModel.loadData()) }
    // State is collected as Compose state, so each new emission recomposes the content, and
    // dispatchAction is passed down as the only event sink.
    val state by viewModel.getStateFlow().collectAsState()
    CourseScreenContent(state, viewModel::dispatchAction)
}
