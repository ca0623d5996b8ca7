package app.ui.composables

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.format.formatTime
import kotlinx.coroutines.delay

/** A part's exercise [title] above the seconds spent on it, counted while [timerState] is true. */
@Composable
fun TimerScreen(timerState: MutableState<Boolean>, title: String) {
    val seconds = remember { mutableLongStateOf(0L) }
    LaunchedEffect(timerState.value) {
        while (timerState.value) {
            delay(1000L)
            seconds.longValue += 1L
        }
    }
    Column(modifier = Modifier.padding(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
        Text(text = formatTime(seconds.longValue), color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
    }
}

/** A checked part's exercise [title], its right answers out of [correctionsMap]'s and the seconds it took. */
@Composable
fun ExerciseTitleSection(title: String, correctionsMap: Map<String, String>, totalTime: Long) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
        Text(text = stringResource(R.string.exam_correct_answers) + ": " + correctionsMap.count { it.value.isEmpty() } + "/" + correctionsMap.size)
        Text(text = stringResource(R.string.exam_result_time, formatTime(totalTime)))
    }
}

/** A part's exercise [title] above the seconds spent on it, counted into [elapsedTime] by the timer. */
@Composable
@JvmName("ElapsedTimerScreen")
fun TimerScreen(elapsedTime: MutableState<Long>, title: String) = showTimer(elapsedTime, title)

/** Seconds as MM:SS or H:MM:SS, e.g. 65 gives "01:05". */
fun formatElapsed(elapsedSeconds: Long): String = DateUtils.formatElapsedTime(elapsedSeconds)

/** A checked part's [title], its right answers out of [corrections] and the seconds it took. */
@Composable
fun CorrectionsSection(title: String, corrections: Map<String, String>, performance: Long) =
    ExerciseTitleSection(title, corrections, performance)
