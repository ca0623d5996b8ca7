package app.reading

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.m0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components2.titledScrollSection
import kotlinx.coroutines.launch

@Composable
private fun ReadingScreenContent(
    state: ReadingLandingScreenState,
    scope: kotlinx.coroutines.CoroutineScope,
    scrollState: androidx.compose.foundation.ScrollState,
    snackbarHostState: m0_2,
    onClick: (ScreenAction) -> Unit
) =
    Column {
        // The title comes from the app name resource. Refresh and back are routed through the
        // given scope and click handler.
        titledScrollSection(
            title = stringResource(R.string.app_name),
            user = state.user,
            scope = scope,
            scrollState = scrollState,
            onRefresh = {
                scope.launch {
                    // This runs in a coroutine launched in scope, so the refresh callback returns
                    // at once.
                    snackbarHostState.b()
                }
            },
            onBack = { onClick(ScreenAction.DetailsOnBack) }
        )
    }
