/*
 * Adapts a stored no-argument callback to Function0 and picks a branch by an index fixed at
 * construction. Every index, including any outside 0 to 24 through the default branch, runs the
 * callback once and returns Unit rather than the callback's own result. Only index 6 skips the
 * call when the callback is null. Every other index throws NullPointerException on a null
 * callback, so callers must supply a real callback unless they use index 6.
 */
package app.exercise.list;

import com.obletro.core.login.SignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    /**
     * Picks the switch branch in invoke and never changes after construction, so one instance
     * always follows the same branch.
     */
    public final int index;
    /**
     * Run by invoke; it may be null only when index is 6.
     */
    public final Function0 callback;

    public CallbackWrapper(int index, Function0 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // invoke always yields this shared Unit, so the callback's own return value never reaches
        // the caller.
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;

        switch (this.index) {
            case 0: {
                callback.invoke();
                return unit;
            }
            case 1: {
                callback.invoke();
                return unit;
            }
            case 2: {
                callback.invoke();
                return unit;
            }
            case 3: {
                callback.invoke();
                return unit;
            }
            case 4: {
                callback.invoke();
                return unit;
            }
            case 5: {
                callback.invoke();
                return unit;
            }
            case 6: {
                // This variant accepts a missing callback.
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 7: {
                callback.invoke();
                return unit;
            }
            case 8: {
                callback.invoke();
                return unit;
            }
            case 9: {
                callback.invoke();
                return unit;
            }
            case 10: {
                // Reads SignInActivity.$stable and discards it before the callback runs; index 11
                // does the same, and both still run the callback exactly once.
                int stable = SignInActivity.$stable;
                callback.invoke();
                return unit;
            }
            case 11: {
                int stable = SignInActivity.$stable;
                callback.invoke();
                return unit;
            }
            case 12: {
                callback.invoke();
                return unit;
            }
            case 13: {
                callback.invoke();
                return unit;
            }
            case 14: {
                callback.invoke();
                return unit;
            }
            case 15: {
                callback.invoke();
                return unit;
            }
            case 16: {
                callback.invoke();
                return unit;
            }
            case 17: {
                callback.invoke();
                return unit;
            }
            case 18: {
                callback.invoke();
                return unit;
            }
            case 19: {
                callback.invoke();
                return unit;
            }
            case 20: {
                callback.invoke();
                return unit;
            }
            case 21: {
                callback.invoke();
                return unit;
            }
            case 22: {
                callback.invoke();
                return unit;
            }
            case 23: {
                callback.invoke();
                return unit;
            }
            case 24: {
                callback.invoke();
                return unit;
            }
            // Any unlisted index, such as -1 or 25, lands here and behaves exactly like the
            // numbered cases, including throwing on a null callback.
            default: {
                callback.invoke();
                return unit;
            }
        }
    }
}
