/*
 * A deferred zero-argument action that carries an int index; variant decides what invoke does with
 * it. Variants 0 to 2 pass the boxed index to a Function1. Variant 3 passes an OnAnswerUnselected
 * built from the one-based index as text. Variant 4, set by the MutableState constructor, writes
 * the index into that state. items holds either a Function1 or a MutableState, so the casts depend
 * on the variant.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;

import app.listening.ui.OnAnswerUnselected;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IndexCallback implements Function0 {
    public IndexCallback(int item, int variant, Function1 callback) {
        this.variant = variant;
        this.items = callback;
        this.index = item;
    }

    public final int variant;
    /**
     * A Function1 for variants 0 to 3, or the MutableState for variant 4.
     */
    public final Object items;
    public final int index;

    public IndexCallback(int item, MutableState state) {
        // Variant 4 reaches the default case of invoke, which writes index into the state.
        this.variant = 4;
        this.index = item;
        this.items = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (Integer.valueOf(this.variant).intValue()) {
            case 0: {
                Integer item = this.index;
                ((Function1) this.items).invoke(item);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer item = this.index;
                ((Function1) this.items).invoke(item);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer item = this.index;
                ((Function1) this.items).invoke(item);
                return Unit.INSTANCE;
            }
            case 3: {
                // Converts to one-based text: index 0 becomes "1" and index 4 becomes "5".
                OnAnswerUnselected answerUnselected = new OnAnswerUnselected(String.valueOf(this.index + 1));
                ((Function1) this.items).invoke(answerUnselected);
                return Unit.INSTANCE;
            }
            default: {
                Integer item = this.index;
                ((MutableState) this.items).setValue(item);
                return Unit.INSTANCE;
            }
        }
    }
}
