/*
 * Click handler that reports its index to onSelect and then marks a MutableState as true. Every
 * classId runs the same two steps, so the selector changes no behaviour. ClickableModifierFactory
 * remembers instances of it and hands them to clickable modifiers.
 */
package app.exercise;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectCallback implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final int $index;
    public final Function1 $onSelect;
    public final MutableState $selected$delegate;

    /**
     * i2 becomes classId, and any value outside 0 to 4 falls to the default branch, which behaves
     * the same.
     */
    public SelectCallback(Function1 function1, int i, MutableState mutableState, int i2) {
        this.classId = i2;
        this.$onSelect = function1;
        this.$index = i;
        this.$selected$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // onSelect runs first, so if it throws, the state is not set to true. The index is
                // boxed to an Integer for the Function1 call.
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                MutableState mutableState = this.$selected$delegate;
                Boolean bool = Boolean.TRUE;
                // Only ever writes true. Nothing here sets the state back to false, so repeated
                // clicks leave it true.
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                MutableState mutableState2 = this.$selected$delegate;
                Boolean bool2 = Boolean.TRUE;
                mutableState2.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                MutableState mutableState3 = this.$selected$delegate;
                Boolean bool3 = Boolean.TRUE;
                mutableState3.setValue(bool3);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                MutableState mutableState4 = this.$selected$delegate;
                Boolean bool4 = Boolean.TRUE;
                mutableState4.setValue(bool4);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                MutableState mutableState5 = this.$selected$delegate;
                Boolean bool5 = Boolean.TRUE;
                mutableState5.setValue(bool5);
                return kotlin.Unit.INSTANCE;
            default:
                this.$onSelect.invoke(Integer.valueOf(this.$index));
                MutableState mutableState6 = this.$selected$delegate;
                Boolean bool6 = Boolean.TRUE;
                mutableState6.setValue(bool6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
