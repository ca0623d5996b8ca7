package app.exercise.ui

import app.tips.GlobalBottomSheetData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as owner.sheetState.show() does.
 */
class PendingAwaitCoroutine(private val owner: GlobalBottomSheetData) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in (the continuation is the coroutine's own). */
    constructor(owner: GlobalBottomSheetData, continuation: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.sheetState.show()
    }
}
