package app.dashboard;

import kotlin.jvm.functions.Function0;

/**
 * Every kind, including values outside 0 to 28, runs action once and returns the unit value. kind
 * has no effect on behaviour.
 */
public final class DelegatingCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * A null action is not rejected here; it throws NullPointerException only when invoke runs.
     */
    public DelegatingCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // All branches are identical, so a new kind needs no case of its own. Any value not listed
        // reaches the default branch, which does the same thing.
        switch (kind) {
            case 0: {
                action.invoke();
                return p7.z_2.a;
            }
            case 1: {
                action.invoke();
                return p7.z_2.a;
            }
            case 2: {
                action.invoke();
                return p7.z_2.a;
            }
            case 3: {
                action.invoke();
                return p7.z_2.a;
            }
            case 4: {
                action.invoke();
                return p7.z_2.a;
            }
            case 5: {
                action.invoke();
                return p7.z_2.a;
            }
            case 6: {
                action.invoke();
                return p7.z_2.a;
            }
            case 7: {
                action.invoke();
                return p7.z_2.a;
            }
            case 8: {
                action.invoke();
                return p7.z_2.a;
            }
            case 9: {
                action.invoke();
                return p7.z_2.a;
            }
            case 10: {
                action.invoke();
                return p7.z_2.a;
            }
            case 11: {
                action.invoke();
                return p7.z_2.a;
            }
            case 12: {
                action.invoke();
                return p7.z_2.a;
            }
            case 13: {
                action.invoke();
                return p7.z_2.a;
            }
            case 14: {
                action.invoke();
                return p7.z_2.a;
            }
            case 15: {
                action.invoke();
                return p7.z_2.a;
            }
            case 16: {
                action.invoke();
                return p7.z_2.a;
            }
            case 17: {
                action.invoke();
                return p7.z_2.a;
            }
            case 18: {
                action.invoke();
                return p7.z_2.a;
            }
            case 19: {
                action.invoke();
                return p7.z_2.a;
            }
            case 20: {
                action.invoke();
                return p7.z_2.a;
            }
            case 21: {
                action.invoke();
                return p7.z_2.a;
            }
            case 22: {
                action.invoke();
                return p7.z_2.a;
            }
            case 23: {
                action.invoke();
                return p7.z_2.a;
            }
            case 24: {
                action.invoke();
                return p7.z_2.a;
            }
            case 25: {
                action.invoke();
                return p7.z_2.a;
            }
            case 26: {
                action.invoke();
                return p7.z_2.a;
            }
            case 27: {
                action.invoke();
                return p7.z_2.a;
            }
            case 28: {
                action.invoke();
                return p7.z_2.a;
            }
            default: {
                action.invoke();
                return p7.z_2.a;
            }
        }
    }
}
