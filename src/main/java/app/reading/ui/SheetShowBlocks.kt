/*
 * Three suspend blocks share one body: launched in a coroutine, each ignores its scope and shows
 * its controller's sheet.
 */
package app.reading.ui

import app.sheet.SheetController
import kotlinx.coroutines.CoroutineScope

// LaunchActionThunk's blocks 2 to 4: like its other blocks, each shows the sheet once.

class ScreenLambda(private val controller: SheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.show()
}

/**
 * Same as ScreenLambda; only the class name differs, as with SheetCoroutine2.
 */
class SheetCoroutine(private val controller: SheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.show()
}

class SheetCoroutine2(private val controller: SheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.show()
}
