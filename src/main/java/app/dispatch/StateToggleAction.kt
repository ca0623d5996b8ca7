/*
 * Performs one small operation on a single MutableState chosen by kind: flips a Boolean, sets it
 * true or false, derives a count from a screen state, or releases, pauses or stops a MediaPlayer
 * held in the state.
 */
package app.dispatch

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.reel.screen.ShortsState
import com.obletro.shorts_domain.UserReelsMode
import brirarel.ui.ExamSimulationScreenState

// One class for several small state actions; [kind] picks which one runs.
class StateToggleAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Toggling needs a non-null Boolean in the state or the cast throws; kinds 6, 14, 16, 25
        // and every kind outside 0 to 27 toggle the same way.
        0 -> state.let { it.value = !(it.value as Boolean) }
        1 -> { state.value = false }
        2 -> { state.value = false }
        3 -> { state.value = false }
        4 -> { state.value = false }
        6 -> state.let { it.value = !(it.value as Boolean) }
        8 -> { state.value = true }
        9 -> { state.value = true }
        10 -> { state.value = true }
        11 -> { state.value = true }
        12 -> { state.value = true }
        13 -> { state.value = true }
        // Pro users get Int.MAX_VALUE; anyone else gets the current reel count, so 12 items gives
        // 12.
        15 -> UserReelsMode.Companion.getMode((state.value as ShortsState).user).let { if (it == UserReelsMode.Pro) Int.MAX_VALUE else (state.value as ShortsState).reelItems.size }
        16 -> state.let { it.value = !(it.value as Boolean) }
        // Returns one more than the part count: 4 parts gives 5.
        7 -> (state.value as ExamSimulationScreenState).partCount + 1
        14 -> state.let { it.value = !(it.value as Boolean) }
        5 -> { state.value = true }
        // Kinds 17 to 24 need a MediaPlayer in the state and return Unit.
        17 -> (state.value as MediaPlayer).release()
        18 -> (state.value as MediaPlayer).release()
        19 -> (state.value as MediaPlayer).pause()
        20 -> (state.value as MediaPlayer).stop()
        21 -> (state.value as MediaPlayer).release()
        22 -> (state.value as MediaPlayer).release()
        23 -> (state.value as MediaPlayer).release()
        24 -> (state.value as MediaPlayer).release()
        25 -> state.let { it.value = !(it.value as Boolean) }
        26 -> { state.value = false }
        27 -> { state.value = false }
        else -> state.let { it.value = !(it.value as Boolean) }
    }
}
