package app.exercise.ui

import app.exercise.ui2.BackEvent
import app.tips.GlobalBottomSheetData
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal suspend fun runTimedAction(
    action: (BackEvent) -> Unit,
    locationSink: GlobalBottomSheetData,
    exerciseScope: CoroutineScope,
    flow: ScrollState,
) {
    action(BackEvent)
    // The sheet is dismissed and the list scrolled only after this 800 ms pause.
    delay(800)
    locationSink.dismiss(exerciseScope)
    flow.animateScrollTo(0)
}
