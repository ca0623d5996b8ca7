/*
 * A zero-argument function object that, when invoked, sends one event to `callback` using the
 * stored index and a `source` cast to a type that depends on `kind`. Kinds 0 and 1 look up a
 * completable in a screen state's map, kind 2 reads a counter, and any other kind also hides a
 * sheet.
 */
package app.reading.ui

import androidx.compose.runtime.MutableIntState
import app.exercise.ui2.RenvaTorScreenState
import app.renvator.RenvaTorViewModel
import app.listening.ui.ChooseAnswerTapped
import app.listening.ui.OnAnswerUnselected
import app.sheet.SheetController
import reading.exercise.ReadingExerciseScreenState
import reading.exercise.ReadingExerciseViewModel

class DeferredItemInvoker(
    private val index: Int,
    private val kind: Int,
    private val source: Any,
    private val callback: Function1<Any?, Unit>
) : Function0<Unit> {

    /**
     * Same fields as the primary constructor, taken in a different argument order.
     */
    constructor(callback: Function1<Any?, Unit>, index: Int, source: Any, kind: Int) : this(index, kind, source, callback)

    // `kind` selects which event is sent to `callback`.
    override fun invoke() {
        when (kind) {
            0 -> {
                // Map keys are one-based strings: index 2 gives key "3". A missing key throws at
                // `!!`.
                val key = ((index + 1)).toString()
                callback.invoke(reading.exercise.OnMissingParagraphUnselectTapped(
                        (source as ReadingExerciseScreenState).completablesMap[key]!!
                    ))
            }
            1 -> {
                val key = ((index + 1)).toString()
                callback.invoke(app.exercise.ui2.OnMissingParagraphUnselectTapped(
                        (source as RenvaTorScreenState).completablesMap[key]!!
                    ))
            }
            2 -> {
                // The offset is 1 when the counter is 0 and 6 otherwise: index 0 with counter 1
                // gives "6".
                val slotKey = ((index + (
                    if ((source as MutableIntState).intValue == 0) 1 else 6))).toString()
                callback.invoke(OnAnswerUnselected(slotKey))
            }
            else -> {
                // Sends a one-based choice with null, then hides the sheet.
                callback.invoke(ChooseAnswerTapped(index + 1, null))
                (source as SheetController).hide()
            }
        }
    }
}
