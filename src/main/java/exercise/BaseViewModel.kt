package exercise

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<S : ScreenState, E : Effect> : ViewModel(), DefaultLifecycleObserver {

    /**
     * Lazy because calling abstract getScreenState during base construction would run before
     * subclass fields exist.
     */
    val initialState: Lazy<S> = lazy { getScreenState() }

    val mutableStateFlow: Lazy<MutableStateFlow<S>> = lazy {
        MutableStateFlow(initialState.value)
    }
    val stateFlow: Lazy<StateFlow<S>> = lazy {
        mutableStateFlow.value.asStateFlow()
    }
    /**
     * With no replay, an action emitted while nothing collects is lost. With a collector, emit
     * waits for it.
     */
    val actionChannel = MutableSharedFlow<Action>(
        replay = 0,
    )
    val actionFlow = actionChannel.asSharedFlow()

    // One-time effects consumed by the UI.
    val effectChannel = Channel<E>()

    /**
     * receiveAsFlow hands each effect to one collector only.
     */
    val effectFlow = effectChannel.receiveAsFlow()

    var lastNavigationTime = System.currentTimeMillis()

    abstract fun getScreenState(): S

    fun getCurrentScreenState(): S = getStateFlow().value

    fun getStateFlow(): StateFlow<S> = stateFlow.value

    init {
        viewModelScope.launch() {
            ActionCollectorJob(this@BaseViewModel)()
        }

    }

    abstract suspend fun handleAction(action: Action)

    fun dispatchAction(action: Action) {
        viewModelScope.launch() {
            HandleActionJob(action, this@BaseViewModel)()
        }
    }


    /**
     * Sends an effect to be collected one-time by the UI.
     *
     * @param builder Builds the [Effect] to send.
     */
    fun sendEffect(builder: () -> E) {
        // The builder runs on the caller at once, so the effect reflects state at call time.
        val effectValue = builder()
        viewModelScope.launch() {
            SendEffectJob(this@BaseViewModel, effectValue)()
        }
    }

    /**
     * Sends an effect that is already built to be collected one-time by the UI.
     */
    fun sendEffect(effect: E) {
        viewModelScope.launch() {
            SendEffectJob(this@BaseViewModel, effect)()
        }
    }

    /**
     * Reduces the current [ScreenState] using the provided reducer function.
     * Updates the state and triggers UI updates accordingly.
     *
     * @param reduce Function that takes the current state and returns a new state.
     */
    fun reduceState(reduce: S.() -> S) {
        val newState = getCurrentScreenState().reduce()
        // StateFlow skips emitting when the new state equals the current one.
        mutableStateFlow.value.value = newState
    }

}
