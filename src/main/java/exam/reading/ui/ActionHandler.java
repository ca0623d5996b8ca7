/*
 * Turns a tapped Integer index into a call on the stored action callback and, depending on a mode
 * fixed at construction, a call on the dismiss callback. Mode 0 and any mode above 1 wrap the
 * index in an event object first, while mode 1 either dismisses or forwards the raw index, never
 * both.
 */
package exam.reading.ui;

import brirarel.ui.OnQuestionSelected;

import brirarel.ui.OnMultipleChoiceCompletableTapped;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionHandler implements Function1 {
    public final int mode;
    public final Function0 $onDismiss;
    public final Function1 $onAction;

    /**
     * Always selects mode 1; with a null dismiss callback here, every tap forwards its index.
     */
    public ActionHandler(Function0 function0, Function1 function1) {
        this.mode = 1;
        this.$onDismiss = function0;
        this.$onAction = function1;
    }

    public ActionHandler(Function1 function1, Function0 function0, int i) {
        this.mode = i;
        this.$onAction = function1;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer; anything else throws ClassCastException at this cast.
        Integer index = (Integer) obj;
        switch (this.mode) {
            case 0: {
                // Mode 0 calls dismiss without a null check, so this mode needs a non-null dismiss
                // callback; the action runs before the dismiss.
                OnQuestionSelected onQuestionSelected = new OnQuestionSelected(index.intValue());
                this.$onAction.invoke(onQuestionSelected);
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                // Dismissing takes precedence over forwarding the index
                Function0 function0 = this.$onDismiss;
                if (function0 != null) {
                    function0.invoke();
                } else {
                    this.$onAction.invoke(index);
                }
                return Unit.INSTANCE;
            }
            default: {
                OnMultipleChoiceCompletableTapped onMultipleChoiceCompletableTapped = new OnMultipleChoiceCompletableTapped(index.intValue());
                this.$onAction.invoke(onMultipleChoiceCompletableTapped);
                Function0 function0 = this.$onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
