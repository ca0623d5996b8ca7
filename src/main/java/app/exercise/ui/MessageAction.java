/*
 * Wraps up to two callbacks and a message string into a no-argument action whose behavior is fixed
 * by kind. Kind 0 chooses one callback; kinds 1 to 3 first report through onError (wrapped in a
 * tap event or as the plain message) and then call onDismiss.
 */
package app.exercise.ui;

import kotlin.Unit;

import brirarel.ui.MultipleChoiceTapped;

import exercise.screen.MultipleChoiceButtonTapped;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageAction implements Function0 {
    public final int kind;
    public final Function0 onDismiss;
    public final Function1 onError;
    public final String message;

    // 0: if (onDismiss != null) onDismiss.invoke() else onError.invoke(message)
    // 1: onError.invoke(MultipleChoiceTapped(message)); onDismiss.invoke()
    // 2: onError.invoke(message); onDismiss.invoke()
    // 3: onError.invoke(MultipleChoiceButtonTapped(message)); onDismiss.invoke()

    public MessageAction(Function0 onDismiss, Function1 onError, String message) {
        // Only this constructor gives kind 0. Here onDismiss may be null, which switches the
        // action to calling onError.
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.onError = onError;
        this.message = message;
    }

    /**
     * The caller chooses the kind, and the parameter order differs from the kind-0 constructor so
     * the two overloads cannot be confused.
     */
    public MessageAction(Function1 onError, String message, Function0 onDismiss, int i) {
        this.kind = i;
        this.onError = onError;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 onDismiss = this.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                } else {
                    // Only reached when onDismiss is null, so onError must be non-null for kind 0
                    // in that case.
                    onError.invoke(message);
                }
                return Unit.INSTANCE;
            }
            case 1:
                onError.invoke(new MultipleChoiceTapped(message));
                // In kinds 1 to 3 both callbacks are called without null checks, so both must be
                // non-null. onError always runs before onDismiss.
                onDismiss.invoke();
                return Unit.INSTANCE;
            case 2:
                onError.invoke(message);
                onDismiss.invoke();
                return Unit.INSTANCE;
            // Any kind of 3 or more, not just 3, takes this branch.
            default:
                onError.invoke(new MultipleChoiceButtonTapped(message));
                onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
