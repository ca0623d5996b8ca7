/*
 * Guards a callback behind a captured boolean. Variants 0, 1 and 2 behave identically and call the
 * Function0 only when value is false. Variant 3, set by the Function1 constructor, always calls
 * the callback and passes value boxed as a Boolean.
 */
package exam.reading.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
    public final int variant;
    /**
     * Typed as kotlin.Function so that one field can hold either arity; invoke casts it according
     * to variant.
     */
    public final Function callback;
    public final boolean value;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // When value is true nothing runs, but Unit is still returned.
                if (!this.value) {
                    ((Function0) this.callback).invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (!this.value) {
                    ((Function0) this.callback).invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (!this.value) {
                    ((Function0) this.callback).invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Function1) this.callback).invoke(Boolean.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * variant should be 0 to 2 here, because any other value reaches the default branch and casts
     * callback to Function1.
     */
    public ConditionalCallback(boolean z, Function0 function0, int i) {
        this.variant = i;
        this.value = z;
        this.callback = function0;
    }

    /**
     * Fixes variant 3, the only path that forwards value to the callback.
     */
    public ConditionalCallback(Function1 function1, boolean z) {
        this.variant = 3;
        this.callback = function1;
        this.value = z;
    }
}
