package reading.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.m0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dispatch.LaunchTask
import app.exercise.ui2.IndexedClickAction
import app.ui.components2.titledScrollSection
import kotlinx.coroutines.CoroutineScope

/**
 * The scrollState must be the instance the body scrolls, as ReadingLandingContent passes it.
 */
@Composable
internal fun ReadingLandingColumn(
    state: ReadingLandingScreenState,
    coroutineScope: CoroutineScope,
    scrollState: androidx.compose.foundation.ScrollState,
    snackbarHostState: m0_2,
    onAction: (QuizActions) -> Unit
) {
    Column {
        // The title uses the same string resource as the text given to the body.
        titledScrollSection(
            stringResource(2131755777),
            state.user,
            coroutineScope,
            scrollState,
            LaunchTask(2, coroutineScope, snackbarHostState),
            IndexedClickAction(5, onAction),
        )
    }
}
