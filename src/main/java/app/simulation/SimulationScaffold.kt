/*
 * Turns a LiveData count of seconds into Compose state and lays out one exam page as a single
 * scrolling column. observeSeconds subscribes to the LiveData while it is composed and copies each
 * new value into an int state. SimulationScaffold reads that state, so every update recomposes the
 * scaffold and refreshes the formatted time line. The caller's content is placed below the two
 * header lines. LocalSimulationPagerState defaults to null, so a page reading it with no provider
 * above gets null rather than an error.
 */
package app.simulation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.format.formatTime
import app.layout.ScreenLayoutInfo
import brirarel.ui.ExamSimulationEvent
import brirarel.ui.ExamSimulationScreenState
import com.obletro.exam_simulator.R
import com.obletro.exam_simulator_domain.ExamSimulationType

/** The exam's pager, for the pages that scroll it (the results' review buttons). */
val LocalSimulationPagerState = staticCompositionLocalOf<PagerState?> { null }

/** The seconds that [source] holds, followed while the caller is composed. */
@Composable
fun observeSeconds(source: LiveData<Int>): Int {
    // The state starts from the value the LiveData already holds, or 0 if it holds none yet.
    // Keying remember on the source gives a new LiveData its own fresh state.
    val seconds = remember(source) { mutableIntStateOf(source.value ?: 0) }
    // observeForever is tied to no lifecycle, so the onDispose removal is the only thing that
    // detaches the observer once the caller leaves the composition.
    DisposableEffect(source) {
        // A null update from the LiveData shows as 0 seconds.
        val observer = Observer<Int> { seconds.intValue = it ?: 0 }
        source.observeForever(observer)
        onDispose { source.removeObserver(observer) }
    }
    // Reading intValue here subscribes the calling composable, so each new value recomposes it.
    return seconds.intValue
}

/**
 * A page of the exam simulation: the exam's title and the time spent on its finished parts (from
 * [lifecycleSource]) above [content], which scrolls; a wide screen centres it.
 */
@Composable
internal fun SimulationScaffold(
    state: ExamSimulationScreenState,
    lifecycleSource: LiveData<Int>,
    layoutInfo: ScreenLayoutInfo,
    onEvent: (ExamSimulationEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val seconds = observeSeconds(lifecycleSource)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = layoutInfo.horizontalPadding, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the Reading type gets the reading title; every other type gets the listening title.
        Text(
            text = stringResource(
                if (state.type == ExamSimulationType.Reading) R.string.exam_reading_title else R.string.exam_listening_title
            ),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        // The seconds are widened to Long because formatTime takes a Long.
        Text(
            text = stringResource(R.string.exam_result_time, formatTime(seconds.toLong())),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
        // The content runs in the same ColumnScope, so it shares the 8dp spacing and scrolls with
        // the header.
        content()
    }
}
