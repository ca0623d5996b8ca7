package app.state;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * One adapter serves both LiveData observers and activity result callbacks, and both read or write
 * the same state.
 */
public final class StateCallbackAdapter implements Observer, ActivityResultCallback {
    public final MutableState state;

    /**
     * Whenever onActivityResult runs, the state must hold a Function1, otherwise it throws
     * ClassCastException.
     */
    public StateCallbackAdapter(MutableState mutableState) {
        this.state = mutableState;
    }

    // Passes the value to the callback currently held in the state
    @Override
    public void onActivityResult(Object obj) {
        ((Function1) state.getValue()).invoke(obj);
    }

    // Stores the value in the state
    @Override
    public void onChanged(Object value) {
        state.setValue(value);
    }
}
