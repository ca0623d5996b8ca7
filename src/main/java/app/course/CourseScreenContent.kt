/*
 * Lays out a top-aligned column with a single top bar. The bar receives a string resource, the
 * state's user, the coroutine scope, the scroll state and two callbacks. One callback opens the
 * drawer, and the other reports a dismiss through onAction.
 */
package app.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.UserTopBar as titledScrollSection
import kotlinx.coroutines.launch

/**
 * Despite its name, screenStateHandler is a CoroutineScope, not the ScreenStateHandler class. It
 * is both passed to the top bar and used to launch the drawer-opening block.
 */
@Composable
fun CourseScreenContent(
    screenState: MiniListeningLandingScreenState,
    screenStateHandler: kotlinx.coroutines.CoroutineScope,
    listState: androidx.compose.foundation.ScrollState,
    scaffoldState: DrawerState,
    onAction: (UiAction) -> Unit
) {
    // The bare Modifier adds no size or padding, so the column wraps its content.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments are positional. The first callback launches ScreenStateCollector through
        // screenStateHandler to run scaffoldState's call, and the second sends DismissAction.close.
        titledScrollSection(
            stringResource(2131755619),
            screenState.user,
            screenStateHandler,
            listState,
            { screenStateHandler.launch(block = ScreenStateCollector(scaffoldState)) },
            { onAction(DismissAction.close) }
        )
    }
}
