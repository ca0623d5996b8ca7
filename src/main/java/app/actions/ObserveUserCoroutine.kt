package app.actions

import app.dashboard.ReelScreenState
import kotlin.jvm.internal.D_2
import tips.TipsSheetEvent

internal suspend fun ExerciseListViewModel.observeUser() {
    val userCollector = ReelScreenState(this, 11)
    // collect suspends this coroutine until the user flow completes.
    observeUserUseCase().collect(TipsSheetEvent(4, D_2(), userCollector))
}
