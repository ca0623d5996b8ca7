/*
 * One callback class shared by several controls: each kind casts the incoming value to its
 * expected type, writes it into the shared MutableState so readers recompose, and then forwards
 * it; a value of the wrong type throws ClassCastException.
 */
package app.exercise.ui

import androidx.compose.runtime.MutableState
import flip.FlipState as ErrorEvent
import settings.ui.NotificationsToggleAction

// [kind] selects which kind of value this callback stores in [state] before forwarding it.
class StateSettingLambda(
    val kind: Int,
    val state: MutableState<Any?>,
    val onValueChanged: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        when (kind) {
            0 -> {
                val number = newValue as Int
                state.value = number
                onValueChanged(number)
            }
            1 -> {
                // The normalized event, not the raw one, is stored and forwarded.
                val normalized = (newValue as ErrorEvent).normalized()
                state.value = normalized
                onValueChanged(state.value as ErrorEvent)
            }
            2 -> {
                val text = newValue as String
                // Text of 120 characters or more is dropped with no state change or callback: 119
                // characters are kept and 120 are ignored.
                if (text.length < 120) {
                    state.value = text
                    onValueChanged(state.value as String)
                }
            }
            else -> {
                // Any other kind ignores newValue and flips the stored Boolean, e.g. false becomes
                // true and NotificationsToggleAction(true) is sent.
                state.value = !(state.value as Boolean)
                onValueChanged(NotificationsToggleAction(state.value as Boolean))
            }
        }
    }
}
