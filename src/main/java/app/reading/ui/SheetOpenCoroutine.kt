package app.reading.ui

import app.sheet.SheetController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the sheet of [controller] (the paragraph choice's sheet), launched after the tap is reported. */
class SheetOpenCoroutine(private val controller: SheetController) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in (the continuation is the coroutine's own). */
    constructor(controller: SheetController, continuation: Continuation<*>?) : this(controller)

    override suspend operator fun invoke(scope: CoroutineScope) {
        controller.show()
    }
}
