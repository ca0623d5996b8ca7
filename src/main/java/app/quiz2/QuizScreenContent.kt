/*
 * Composable header of the quizzes screen: a titled scroll section bound to the shared ScrollState
 * that shows the current user. Tapping start launches a coroutine on the given scope that opens
 * the drawer, while the menu callback only sets menuOpen to true.
 */
package app.quiz2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.compose.util2.ComposeHelpers
import app.ui.components2.titledScrollSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuizScreenContent(
    private val screenState: MiniQuizzesLandingScreenState,
    private val onEvent: CoroutineScope,
    private val layoutStyle: ScrollState,
    private val scaffoldState: DrawerState,
    private val menuOpen: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        Column {
            // The scope named onEvent is passed to the section and also used for the drawer
            // opening, which must run in a coroutine because DrawerState.open suspends.
            titledScrollSection(
                title = ComposeHelpers.assetString(R.string.quizzes),
                user = screenState.user,
                coroutineScope = onEvent,
                scrollState = layoutStyle,
                onStartTapped = { onEvent.launch { StateRefreshCoroutine(scaffoldState)() } },
                { menuOpen.value = true },
                currentComposer,
                0,
            )
        }
    }
}
