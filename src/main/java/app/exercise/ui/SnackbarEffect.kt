package app.exercise.ui

import app.tips.GlobalBottomSheetData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SnackbarEffect(private val state: GlobalBottomSheetData) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in (the continuation is the coroutine's own). */
    constructor(state: GlobalBottomSheetData, continuation: Continuation<*>?) : this(state)

    /**
     * Suspends until the sheet call returns.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        state.sheetState.hide()
    }
}
