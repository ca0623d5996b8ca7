/*
 * Shows an optional step name above an elapsed-time line, and advances timerState by running
 * TimerEffect in a coroutine. Two remembered flags, finished and running, are shared with that
 * coroutine. Three StateToggleAction objects wrap finished and are registered as lifecycle
 * callbacks.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.util.bindLifecycleCallbacks
import app.dispatch.StateToggleAction

@Composable
fun showTimer(timerState: MutableState<Long>, stepName: String? = null, dimText: Boolean = true): Unit {
    val finished = remember {
        mutableStateOf(false)
    }

    // Starts true, so the first run waits five seconds. TimerEffect then clears it, and because it
    // is remembered, later restarts skip that wait.
    val running = remember {
        mutableStateOf(true)
    }

    val first1 = remember {
        StateToggleAction(3, finished as MutableState<Any?>)
    }

    val first2 = remember {
        StateToggleAction(4, finished as MutableState<Any?>)
    }

    val first3 = remember {
        StateToggleAction(5, finished as MutableState<Any?>)
    }

    // Only the second, fourth and fifth callback slots are filled.
    bindLifecycleCallbacks(null, first1, null, first2, first3, null, null, null, null)

    // Restarted whenever the finished flag changes
    LaunchedEffect(finished.value) {
        // After a restart with finished true, TimerEffect returns at once and counting stops. With
        // finished false, it resumes counting after one second.
        TimerEffect(timerState, running, finished)
    }

    // The bottom padding is 16dp when either text is shown and 0 when stepName is null and dimText
    // is false.
    Column(modifier = Modifier
        .padding(bottom = (if (stepName != null || dimText) 16 else 0).dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {

        if (stepName != null) {
            Text(text = stepName, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
        }

        if (dimText) {
            Text(text = formatElapsed(timerState.value), color = MaterialTheme.colorScheme.tertiary, maxLines = 1, style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
        }
    }
}
