package app.ui.composables

import androidx.compose.runtime.MutableState
import app.ui.quiz.AnswerQuizAction as ValueChangeAction
import app.ui.rating.OnFontSizeChangeFinished as FontSizeChangeFinishedAction
import audio.player.AudioPlayerStates
import brirarel.ui.AudioStarted
import brirarel.ui.AudioStopped
import brirarel.ui.OnLifeCyclePaused

/**
 * A Function0<Unit> implementation that can emit various state values.
 *
 * @param kind What kind of function it is.
 * @param state Mutable state holder which will be used to read the current parameter that needs to be passed to a callback.
 * @param onChange Callback invoked with the current parameters.
 */
class StateCallback<out T : Any?>(
    private val kind: Int,
    private val state: MutableState<*>,
    private val onChange: (T) -> Unit
) : () -> Unit {

    /**
     * kind must match the runtime type of state.value, or a ClassCastException is thrown. The
     * casts to T are unchecked, so a wrong T only fails inside onChange.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> onChange(OnLifeCyclePaused(state.value as Int) as T)
            // onChange runs before the state is set to idle (stopped), so the callback still sees the
            // previous player state.
            1 -> {
                onChange(AudioStopped as T);
                (state as MutableState<Any?>).value = AudioPlayerStates.idleState;
            }

            2 -> {
                onChange(AudioStopped as T);
                (state as MutableState<Any?>).value = AudioPlayerStates.idleState;
            }

            3 -> {
                onChange(AudioStarted as T);
                (state as MutableState<Any?>).value = AudioPlayerStates.playingState
            }

            4 -> onChange((state.value as Int) as T)
            5 -> onChange(state.value as T)
            6 -> onChange(FontSizeChangeFinishedAction(state.value as Float) as T)
            // Elements are joined with single spaces, so ["a", "b"] gives "a b" and an empty
            // iterable gives "".
            7 -> onChange((state.value as Iterable<*>).joinToString(separator = " ") as T)
            8 -> onChange((state.value as String).trim() as T)
            9 -> onChange((state.value as String) as T)
            10 -> onChange((state.value as String) as T)
            11 -> onChange((state.value as String) as T)
            12 -> onChange(state.value as T)
            13 -> onChange(state.value as T)
            // A null value reports 0. Other values truncate toward zero, so 2.9f becomes 2.
            14 -> onChange(((state.value as Float?)?.toInt() ?: 0) as T)
            15 -> onChange((state.value as String?) as T)

            16 -> onChange((state.value as String?) as T)

            else -> onChange(ValueChangeAction((state.value as Number).toFloat()) as T)
        }
    }
}
