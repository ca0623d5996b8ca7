/*
 * Pushes each Boolean that a flow emits into a Compose MutableState, so composables that read that
 * state recompose with the latest value. An instance is handed to a flow's collect call, and emit
 * runs once per item: it casts the item to Boolean and writes it, using defaultValue when the item
 * is null. The variant number picks a switch branch, but every branch, default included, does the
 * same write.
 */
package app.selratro;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;


public final class BooleanStateCollector implements FlowCollector {
    /**
     * Used only when an emitted item is null. For example, with true here, emit(null) stores true,
     * while emit(false) still stores false.
     */
    public final boolean defaultValue;
    /**
     * Any int is accepted. Cases 0 through 11 and the default branch are identical, so a negative
     * value or one above 11 behaves the same.
     */
    public final int variant;
    /**
     * Written on each emission. Composables that read it are invalidated by the write.
     */
    public final MutableState<Boolean> state;

    /**
     * The argument order (default, state, variant) differs from the field order.
     */
    public BooleanStateCollector(boolean defaultValue, MutableState mutableState, int variant) {
        this.variant = variant;
        this.defaultValue = defaultValue;
        this.state = mutableState;
    }

    // A null value falls back to the default value
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The branch choice has no effect on the result. Each path casts, falls back on null,
        // writes the state and returns Unit.
        switch (this.variant) {
            case 0:
                // An item that is not a Boolean throws ClassCastException here, before the state
                // is touched.
                Boolean it = (Boolean) obj;
                this.state.setValue(it == null ? Boolean.valueOf(this.defaultValue) : it);
                // The method returns at once without suspending, so the continuation is never
                // used.
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean it2 = (Boolean) obj;
                this.state.setValue(it2 == null ? Boolean.valueOf(this.defaultValue) : it2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Boolean it3 = (Boolean) obj;
                this.state.setValue(it3 == null ? Boolean.valueOf(this.defaultValue) : it3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Boolean it4 = (Boolean) obj;
                this.state.setValue(it4 == null ? Boolean.valueOf(this.defaultValue) : it4);
                return kotlin.Unit.INSTANCE;
            case 4:
                Boolean it5 = (Boolean) obj;
                this.state.setValue(it5 == null ? Boolean.valueOf(this.defaultValue) : it5);
                return kotlin.Unit.INSTANCE;
            case 5:
                Boolean it6 = (Boolean) obj;
                this.state.setValue(it6 == null ? Boolean.valueOf(this.defaultValue) : it6);
                return kotlin.Unit.INSTANCE;
            case 6:
                Boolean it7 = (Boolean) obj;
                this.state.setValue(it7 == null ? Boolean.valueOf(this.defaultValue) : it7);
                return kotlin.Unit.INSTANCE;
            case 7:
                Boolean it8 = (Boolean) obj;
                this.state.setValue(it8 == null ? Boolean.valueOf(this.defaultValue) : it8);
                return kotlin.Unit.INSTANCE;
            case 8:
                Boolean it9 = (Boolean) obj;
                this.state.setValue(it9 == null ? Boolean.valueOf(this.defaultValue) : it9);
                return kotlin.Unit.INSTANCE;
            case 9:
                Boolean it10 = (Boolean) obj;
                this.state.setValue(it10 == null ? Boolean.valueOf(this.defaultValue) : it10);
                return kotlin.Unit.INSTANCE;
            case 10:
                Boolean it11 = (Boolean) obj;
                this.state.setValue(it11 == null ? Boolean.valueOf(this.defaultValue) : it11);
                return kotlin.Unit.INSTANCE;
            case 11:
                Boolean it12 = (Boolean) obj;
                this.state.setValue(it12 == null ? Boolean.valueOf(this.defaultValue) : it12);
                return kotlin.Unit.INSTANCE;
            // Reached for every variant outside 0 to 11.
            default:
                Boolean it13 = (Boolean) obj;
                this.state.setValue(it13 == null ? Boolean.valueOf(this.defaultValue) : it13);
                return kotlin.Unit.INSTANCE;
        }
    }
}
