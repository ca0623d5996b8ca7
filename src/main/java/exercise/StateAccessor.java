/*
 * Returns one of three state values from BaseViewModel, chosen by variant: a newly created initial
 * state, a mutable flow seeded with the initial state, or a read-only view of the mutable flow.
 * Asking for the read-only view reads mutableState, and building the mutable flow reads
 * initialState, so later variants depend on the earlier ones.
 */
package exercise;

import com.obletro.core.base.ScreenState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Lazy initializers for the view model's state, chosen by variant
public final class StateAccessor implements Function0 {
    public final int variant;
    public final BaseViewModel viewModel;

    public StateAccessor(BaseViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1, including a negative one, takes the default branch.
        switch (this.variant) {
            case 0:
                return this.viewModel.getScreenState();
            case 1:
                // The value of initialState must be a ScreenState, or the cast throws.
                return StateFlowKt.MutableStateFlow((ScreenState) this.viewModel.getInitialState().getValue());
            default:
                return FlowKt.asStateFlow((MutableStateFlow) this.viewModel.getMutableStateFlow().getValue());
        }
    }
}
