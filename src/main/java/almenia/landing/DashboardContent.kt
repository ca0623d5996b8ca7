/*
 * Renders the landing screen's top bar as a Column holding a titled scroll section that shows a
 * string-resource title and the current user. It passes along the shared coroutine scope and
 * scroll state. It also passes two remembered callbacks: a LaunchTask built from the scope and
 * theme, and an ActionDispatchLambda wrapping onAction.
 */
package almenia.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.ActionDispatchLambda
import app.dispatch.LaunchTask
import androidx.compose.ui.res.stringResource as textResource
import androidx.compose.foundation.ScrollState as ScreenScrollState
import components.UserTopBar
import kotlinx.coroutines.CoroutineScope

internal class DashboardContent(
    private val uiState: AlmeNiaScreenState,
    private val userFlow: CoroutineScope,
    private val colors: ScreenScrollState,
    private val theme: DrawerState,
    private val onAction: (Action) -> Unit,
) {
    @Composable
    public operator fun invoke() {
        Column(
            modifier = Modifier,
            content = {
                val title = textResource(2131755907)
                val user = uiState.user
                val launchTask = remember(userFlow, theme) { LaunchTask(12, userFlow, theme) }
                val actionDispatch = remember(onAction) { ActionDispatchLambda(20, onAction) }
                UserTopBar(
                    title,
                    user,
                    userFlow,
                    colors,
                    launchTask,
                    actionDispatch,
                )
            },
        )
    }
}
