/*
 * Renders the stats detail screen from the QuizState view model's uiState: a progress bar while
 * loading, an empty view with retry, or the stats content. StatsDetailContent wraps the body in a
 * bottom sheet scaffold whose sheet asks the user to confirm a stats reset. The body opens the
 * sheet, and confirming sends an OnResetStatsClicked event before hiding it. The status bar colour
 * follows the sheet: the scrim colour while it is shown and the theme's system bar colour once it
 * is hidden, with lifecycle start handlers reapplying the matching colour.
 */
package app.stats.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.connectivity.EmptyViewComponent
import app.effects.LifecycleEffects
import app.effects.ObserveAsEvents
import app.loading.ProgressBarComponent
import app.locals.LocalAppConfig
import app.locals.LocalThemeRepository
import app.sheet.AppBottomSheetScaffold
import app.ui.components2.AppButton
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch

@Composable
fun StatsDetailScreen(
    viewModel: QuizState = hiltViewModel(),
) {
    val backgroundColor = MaterialTheme.colorScheme.surface
    val systemUiController = rememberSystemUiController()

    // Each event delivered to this handler is ignored, so view model events trigger no action on
    // this screen.
    ObserveAsEvents(viewModel.events, null) { _, _ -> }

    // On resume the view model's resume runs; on start the status bar takes the surface colour,
    // which StatsDetailContent's own start handler then overrides.
    LifecycleEffects(
        onResume = viewModel::resume,
        onStart = { systemUiController.setStatusBarColor(backgroundColor) }
    )

    val uiState = viewModel.uiState.collectAsState()

    // Loading takes precedence over emptyView, and the content is shown only when isLoading is
    // false and emptyView is null.
    if (uiState.value.isLoading) {
        ProgressBarComponent(Alignment.Center)
    } else if (uiState.value.emptyView != null) {
        // The non-null assertion relies on the null check in the branch condition just above;
        // onRetry calls viewModel.loadData.
        EmptyViewComponent(uiState.value.emptyView!!, onRetry = viewModel::loadData)
    } else {
        StatsDetailContent(
            state = uiState.value,
            eventListener = viewModel::onEventReceive
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsDetailContent(
    state: StatsDetailScreenState,
    eventListener: (event: StatsDetailUiEvent) -> Unit
){
    val themeRepository = LocalThemeRepository.current
    val systemBarColor = themeRepository.systemBarColor()
    val sheetBarColor = MaterialTheme.colorScheme.scrim
    // The stored theme preference wins, and a null preference falls back to the system dark mode.
    // The result sets the icon shade for both bar colours below.
    val isDarkTheme = themeRepository.isDarkThemePreference() ?: isSystemInDarkTheme()
    val systemUiController = rememberSystemUiController()
    val appConfig = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHiddenState = false keeps Hidden reachable. This lets
    // hide() dismiss the sheet fully and lets the LaunchedEffect below detect the Hidden value.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )

    // The status bar turns to the scrim colour before expand is launched, so the bar matches the
    // sheet as it opens; the animation runs in the composition's coroutine scope.
    val openResetSheet: () -> Unit = {
        systemUiController.setStatusBarColor(sheetBarColor, darkIcons = !isDarkTheme)
        scope.launch { scaffoldState.bottomSheetState.expand() }
    }
    // This only hides the sheet; the status bar colour is restored by the LaunchedEffect below
    // once currentValue becomes Hidden.
    val closeResetSheet: () -> Unit = {
        scope.launch { scaffoldState.bottomSheetState.hide() }
    }

    // Restore the status bar once the sheet is hidden again
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.Hidden) {
            systemUiController.setStatusBarColor(systemBarColor, darkIcons = !isDarkTheme)
        }
    }

    // On start the screen resets the status bar to the surface colour, so reapply the colour that
    // matches the current sheet state.
    LifecycleEffects(
        onResume = {},
        onStart = {
            if (scaffoldState.bottomSheetState.currentValue == SheetValue.Hidden) {
                systemUiController.setStatusBarColor(systemBarColor, darkIcons = !isDarkTheme)
            } else {
                systemUiController.setStatusBarColor(sheetBarColor, darkIcons = !isDarkTheme)
            }
        }
    )

    // The sheet holds the reset confirmation, and the body opens it through openResetSheet.
    // Confirming sends OnResetStatsClicked with the current stat and then closes the sheet, while
    // cancelling only closes it.
    AppBottomSheetScaffold(
        scaffoldState = scaffoldState,
        scope = scope,
        sheetContent = {
            ResetStatsSection(
                statName = state.stat.statName,
                onResetClicked = {
                    eventListener(StatsDetailUiEvent.OnResetStatsClicked(state.stat))
                    closeResetSheet()
                },
                onCancelClicked = closeResetSheet
            )
        },
        content = {
            StatsDetailBody(
                state = state,
                themeRepository = themeRepository,
                appConfig = appConfig,
                onResetClicked = openResetSheet
            )
        }
    )
}

/**
 * statName fills both the title and body strings, and the two buttons only forward to the given
 * callbacks, leaving every state change to the caller.
 */
@Composable
fun ResetStatsSection(
    statName: String,
    onResetClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(
            com.obletro.english_core.R.string.reset_stats_title,
            statName
        ),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(
            com.obletro.english_core.R.string.reset_stats_body,
            statName
        ),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(32.dp))
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(com.obletro.english_core.R.string.reset_stats_confirm),
            textStyle = MaterialTheme.typography.displaySmall,
            textColor = MaterialTheme.colorScheme.primary,
            borderColor = MaterialTheme.colorScheme.primary,
            onClick = { onResetClicked() },
            containerColor = Color.Transparent
        )
        Spacer(modifier = Modifier.height(24.dp))
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(com.obletro.english_core.R.string.reset_stats_cancel),
            textStyle = MaterialTheme.typography.displaySmall,
            textColor = MaterialTheme.colorScheme.primary,
            borderColor = MaterialTheme.colorScheme.primary,
            onClick = { onCancelClicked() },
            containerColor = Color.Transparent
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
    Spacer(modifier = Modifier.height(16.dp))
}
