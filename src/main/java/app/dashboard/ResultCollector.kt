/*
 * A FlowCollector whose emit branches on an integer fixed at construction. Each branch casts the
 * stored target to one expected type and applies the emitted value to it, for example reloading a
 * view model, forwarding an effect or action, sending into a producer, or storing a snapshot. Each
 * detectionType must be paired with a target of the matching type, or emit throws
 * ClassCastException. Several branches ignore null values, and some ignore the value entirely.
 */
package app.dashboard

import android.os.Build
import android.view.View
import androidx.compose.ui.platform.C0_2
import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import courses.CoursesViewModel
import exercise.BaseViewModel
import exercise.EffectDispatcher
import exercises.ExercisesViewModel
import holder.StateHolder
import holder.StateSnapshot
import input.Api34Helper
import input.ExerciseStateHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lessons.LessonsViewModel
import progress.ProgressViewModel
import store.FinalState
import store.StateStore
import tests.TestsViewModel

// Shared collector: detectionType selects how each emitted value is applied to the target.
class ResultCollector(
    private val target: Any,
    private val detectionType: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (detectionType) {
            // Every emission reloads the quizzes whatever its value, without forcing the paywall.
            0 -> {
                (target as QuizzesListViewModel).loadQuizzes(false)
            }
            1 -> {
                val holder = target as ExerciseStateHolder
                // This only runs on API 34 or later; on older versions the emission has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Api34Helper.start(holder.requireService(), holder.view as View)
                }
            }
            // Null is ignored. The refresh runs in the view model's scope, so emit returns before
            // the refresh finishes.
            2 -> {
                if (value != null) {
                    val viewModel = target as LessonsViewModel
                    viewModel.viewModelScope.launch { viewModel.refresh(false) }
                }
            }
            3 -> {
                (target as kotlin.jvm.internal.F_2).a = value
                throw N7.a_2(this)
            }
            4 -> {
                if (value != null) {
                    (target as ProgressViewModel).reload()
                }
            }
            5 -> {
                if (value != null) {
                    (target as CoursesViewModel).load()
                }
            }
            6 -> {
                (target as EffectDispatcher).dispatch(value as Effect)
            }
            // handleAction suspends, so emit waits until the action has been handled.
            7 -> {
                (target as BaseViewModel).handleAction(value as Action)
            }
            8 -> {
                (target as C0_2).a.i((value as Number).toFloat())
            }
            // send suspends while the channel is full, so a slow consumer slows down the upstream
            // flow.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ProducerScope<Any?>).send(value)
            }
            10 -> {
                if (value != null) {
                    (target as TestsViewModel).load()
                }
            }
            11 -> {
                if (value != null) {
                    (target as ExercisesViewModel).load()
                }
            }
            12 -> {
                val store = target as StateStore
                // Once the cache holds a FinalState, later emissions no longer trigger a refresh.
                if (store.cache.current() !is FinalState) {
                    store.refresh(true)
                }
            }
            else -> {
                (target as StateHolder).latest.set(value as StateSnapshot)
            }
        }
    }

}
