/*
 * Two composables stack a top bar above the caller's content, which goes in an inner column that
 * is padded 16 dp on each side and attached to the given scroll state. CorrectedExerciseContent
 * uses doneScreen as the bar and wires its callback to the close handler. TimerCorrectionContent
 * uses timerScreen as the bar. Before that it collects the sheet scaffold state, the parent
 * activity and a remembered coroutine scope, all of which onReadingTimeUp needs when the bar calls
 * back.
 */
package app.ui.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.C_2
import app.locals.LocalParentActivityProvider
import brirarel.ui.ExamSimulationScreenState

@Composable
fun CorrectedExerciseContent(
    scrollState: ScrollState,
    onCloseCorrectedExercise: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The done bar sits outside the scrolling column, so it stays in place while the
            // content below it scrolls.
            doneScreen { onCloseCorrectedExercise() }
            Column(
                modifier = Modifier
                    .withScrollState(state = scrollState)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Content runs in the inner column's ColumnScope, so its children stack vertically
                // inside the padded, scrollable area.
                content()
            }
        }
}


@Composable
fun TimerCorrectionContent(
    state: ExamSimulationScreenState,
    timerSeconds: C_2,
    scrollState: ScrollState,
    action: (AppEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // These values are read during composition because the timer callback runs outside it, where
    // composition locals and rememberCoroutineScope are not available.
    val scaffoldState = LocalSheetScaffoldState.current
    val parentActivity = LocalParentActivityProvider.localParentActivity.current
    val coroutineScope = rememberCoroutineScope()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // timerSeconds goes to the timer bar unchanged, and the bar decides when to invoke the
            // callback.
            timerScreen(timerSeconds) {
                onReadingTimeUp(state, parentActivity, action, coroutineScope, scaffoldState)
            }
            Column(
                modifier = Modifier
                    .withScrollState(state = scrollState)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
}
