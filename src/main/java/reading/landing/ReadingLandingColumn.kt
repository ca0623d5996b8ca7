/*
 * Renders the screen's top bar as a titled section. It receives the current user, the shared
 * coroutine scope and scroll state, a callback that launches a coroutine to open the given drawer,
 * and a click action that forwards to onAction.
 */
package reading.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.exercise.ui2.IndexedClickAction
import com.obletro.core.base.Action
import components.UserTopBar as titledScrollSection
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ReadingLandingColumn(
    state: ReadingLandingScreenState,
    coroutineScope: CoroutineScope,
    scrollState: androidx.compose.foundation.ScrollState,
    snackbarHostState: DrawerState,
    onAction: (Action) -> Any?
) {
    Column {
        // scrollState is the same instance the body column scrolls, as passed from
        // ReadingLandingContent.
        titledScrollSection(
            stringResource(2131755777),
            state.user,
            coroutineScope,
            scrollState,
            { coroutineScope.launch { InitialLoadCoroutine(snackbarHostState)() } },
            IndexedClickAction(5, onAction),
        )
    }
}
