/*
 * Composes the screen's top bar. A column holds titledScrollSection, which is given a greeting
 * title, the current user, the coroutine scope, the shared scroll state and two callbacks. One
 * callback is a menu click task on the drawer, and the other passes actions to onClick.
 */
package app.evnonix.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dispatch.LaunchTask
import app.actions.ActionDispatchLambda
import components.UserTopBar as titledScrollSection
import com.obletro.mini.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun EvnoNixHeaderContent(
    state: AlmeNiaScreenState,
    viewModelFlow: CoroutineScope,
    typography: ScrollState,
    scaffoldState: DrawerState,
    onClick: (ScreenAction) -> Unit,
) {
    Column(Modifier) {
        val title = stringResource(R.string.hello)
        // Keyed on both the scope and the drawer state, so the task is rebuilt only when one of
        // them changes. This keeps the lambda stable across recompositions.
        val onMenuClick = remember(viewModelFlow, scaffoldState) {
            LaunchTask(8, viewModelFlow, scaffoldState)
        }
        // Remembered per onClick, so actions from the top bar reach the screen's action callback
        // through a stable lambda.
        val onActionClick = remember(onClick) { ActionDispatchLambda(4, onClick) }
        titledScrollSection(
            title,
            state.user,
            viewModelFlow,
            typography,
            onMenuClick,
            onActionClick,
        )
    }
}
