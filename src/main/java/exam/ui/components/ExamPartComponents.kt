package exam.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.composables.ExerciseTitleSection
import app.ui.composables.TimerScreen
import app.ui.composables.showTitle

/** An exam part's heading: [title] above its [instructions]. */
@Composable
fun ExerciseHeader(title: String, instructions: String) = showTitle(title, instructions)

/** The seconds spent on an unchecked part, counted into [elapsedTime], under [title]. */
@Composable
fun ExerciseTimer(elapsedTime: MutableState<Long>, title: String) = TimerScreen(elapsedTime, title)

/** A checked part's right answers out of its [corrections] and the [totalTime] it took. */
@Composable
fun CorrectionsSummary(corrections: Map<String, String>, totalTime: Long) =
    ExerciseTitleSection(stringResource(R.string.corrections), corrections, totalTime)
