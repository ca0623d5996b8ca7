package app.quiz2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.m0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.util2.ComposeHelpers
import app.ui.components2.ExerciseComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import t.s0_2

/**
 * onEvent is a CoroutineScope; the sync trigger launches the refresh in it instead of blocking
 * composition.
 */
class QuizScreenContent(
    private val screenState: MiniQuizzesLandingScreenState,
    private val onEvent: CoroutineScope,
    private val layoutStyle: s0_2,
    private val scaffoldState: m0_2,
    private val menuOpen: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        Column {
            // The trailing lambda opens the menu by setting menuOpen to true.
            ExerciseComposables.titledScrollSection(
                sectionTitle = ComposeHelpers.assetString(R.string.quizzes),
                user = screenState.user,
                onEvent = onEvent,
                scrollStyle = layoutStyle,
                onSyncTrigger = { onEvent.launch { StateRefreshCoroutine(scaffoldState)() } },
                { menuOpen.value = true },
            )
        }
    }
}
