/*
 * Provides one callback class for several state writes; index decides what the argument must be
 * and how it updates state. The Float, String and Boolean variants store the argument directly. An
 * argument of the wrong type throws ClassCastException.
 */
package app.fluency.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.functions.Function1

/**
 * Shared callback that updates [state] from its argument; [index] selects the variant.
 */
class StateSetter(
    val index: Int,
    val state: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0, 1, 8, 9 -> {
                (p1 as Float)
                state.value = p1
            }
            2, 3, 4, 5, 13, 14, 15, 16, 17, 18 -> {
                state.value = p1 as String?
            }
            6, 10 -> {
                (p1 as ContentDrawScope).let {
                    // Content is drawn only while state holds true. Otherwise nothing is drawn.
                    if (state.value as Boolean) it.drawContent()
                }
            }
            7 -> {
                val layoutResult = p1 as TextLayoutResult
                // This branch only ever clears the flag: text that fits leaves state unchanged and
                // never sets it back to true.
                if (layoutResult.hasVisualOverflow) {
                    state.value = false
                }
            }
            11 -> {
                (p1 as FocusState).let {
                    state.value = it.isFocused
                }
            }
            12 -> {
                (p1 as Boolean)
                state.value = p1
            }
            else -> {
                (p1 as Float)
                state.value = p1
            }
        }
    }

}
