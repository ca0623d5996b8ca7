/*
 * Wraps a zero-argument callback so that invoking the wrapper invokes it once and returns
 * Unit.INSTANCE, dropping the callback's own return value. The kind is stored and switched on, but
 * all 29 numbered cases and the default make the identical call, so the value of kind never
 * changes what happens.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;

public final class DelegatingCallback implements Function0 {
    /**
     * Any int is accepted, negative or past 28, since the default branch does the same work as the
     * numbered ones.
     */
    public final int kind;
    /**
     * Called on every invoke; a null here fails at the first call, not at construction.
     */
    public final Function0 action;

    public DelegatingCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Giving one kind its own behaviour means editing only that case body; the other cases and
        // the default keep forwarding as before.
        switch (kind) {
            case 0: {
                // The call is synchronous, so anything the wrapped callback throws propagates out
                // of this invoke.
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Covers kind 29 and up and every negative kind with the same forwarding call.
            default: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
