/*
 * Draws a column holding the titled top bar with the app name and the state's user, sharing the
 * caller's coroutine scope and scroll state. A menu tap opens the drawer, and a title tap sends
 * ListAction.closeAction.
 */
package app.reading

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.UserTopBar as titledScrollSection
import kotlinx.coroutines.launch
import app.reading.MiniReadingLandingScreenState as ReadingLandingScreenState

@Composable
fun ReadingScreenContent(
    state: ReadingLandingScreenState,
    scope: kotlinx.coroutines.CoroutineScope,
    scrollState: androidx.compose.foundation.ScrollState,
    snackbarHostState: DrawerState,
    onClick: (ScreenAction) -> Unit
) =
    Column {
        titledScrollSection(
            title = stringResource(R.string.app_name),
            user = state.user,
            scope = scope,
            scrollState = scrollState,
            onMenuClick = {
                scope.launch {
                    // Opening the drawer suspends, so it runs in a coroutine launched on the
                    // passed scope.
                    snackbarHostState.open()
                }
            },
            onTitleClick = { onClick(ListAction.closeAction) }
        )
    }
