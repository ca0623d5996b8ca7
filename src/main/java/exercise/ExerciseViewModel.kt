/*
 * Adds a cancellable seconds counter and a font-size preference to the base view model. startTimer
 * launches ExerciseTimerJob on the default dispatcher, which posts increments to elapsedSeconds;
 * stopTimer cancels that job, and resetTimer zeroes the count before starting a new one.
 */
package exercise

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ExerciseViewModel<S : ScreenState, E : Effect>(
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel<S, E>() {

    lateinit var timerJob: Job
    val elapsedSeconds = MutableLiveData(0)

    fun startTimer() {
        // The isInitialized check is needed because reading an unassigned lateinit property
        // throws; cancelling first keeps a single counter running.
        if (::timerJob.isInitialized) {
            timerJob.cancel()
        }
        timerJob = viewModelScope.launch(Dispatchers.Default) {
            ExerciseTimerJob(this@ExerciseViewModel)()
        }
    }

    fun stopTimer() {
        if (::timerJob.isInitialized) {
            timerJob.cancel()
        }
    }

    fun resetTimer() {
        if (::timerJob.isInitialized) {
            timerJob.cancel()
        }
        elapsedSeconds.value = 0
        startTimer()
    }

    fun setExerciseFontIncrement(percentageIncrement: Float) {
        sharedPreferences.edit {
            putFloat("exerciseFontIncrementKey", percentageIncrement)
        }
    }
}
