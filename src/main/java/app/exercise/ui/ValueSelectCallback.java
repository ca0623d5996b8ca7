/*
 * Records a choice: stores the chosen int in a MutableState, then reports the index as a string
 * key, together with the chosen text, to $onSelect. Every id takes the same path. E.g. value 2,
 * index 4 and text "went" set the state to 2 and call onSelect("4", "went").
 */
package app.exercise.ui;

import kotlin.jvm.functions.Function2;

public final class ValueSelectCallback implements kotlin.jvm.functions.Function0 {

    public final int $id;

    public final int $index;

    public final Function2 $onSelect;

    public final String $textValue;

    public final int $value;

    public final androidx.compose.runtime.MutableState $visible$delegate;

    public ValueSelectCallback(int value, Function2 onSelect, int index, String textValue, androidx.compose.runtime.MutableState visibleState, int id) {
        this.$id = id;
        this.$value = value;
        this.$onSelect = onSelect;
        this.$index = index;
        this.$textValue = textValue;
        this.$visible$delegate = visibleState;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        switch (this.$id) {
            case 0:
                // The state is updated before the callback runs, so code in the callback that
                // reads this state sees the new value.
                this.$visible$delegate.setValue(java.lang.Integer.valueOf(this.$value));
                java.lang.String indexKey = java.lang.String.valueOf(this.$index);
                java.lang.Object textValue = this.$textValue;
                this.$onSelect.invoke(indexKey, (java.lang.String) textValue);
                return kotlin.Unit.INSTANCE;

            default:
                // Same order as case 0: the state first, then the keyed callback.
                this.$visible$delegate.setValue(java.lang.Integer.valueOf(this.$value));
                java.lang.String otherIndexKey = java.lang.String.valueOf(this.$index);
                java.lang.Object otherTextValue = this.$textValue;
                this.$onSelect.invoke(otherIndexKey, (java.lang.String) otherTextValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
