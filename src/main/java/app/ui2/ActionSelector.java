/*
 * Picks one navigation action from its kind, hands it to the select callback, then calls the done
 * callback and returns Unit.
 */
package app.ui2;

import account.NavigationAction2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ActionSelector implements Function0 {

    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, takes the
     * default branch.
     */
    public final int kind;

    public final Function0 onDone;

    /**
     * If this callback throws, onDone is skipped and the exception propagates to the caller.
     */
    public final Function1 onSelect;

    /**
     * In the parameter list the select callback comes first and the kind comes last.
     */
    public ActionSelector(final Function1 function1, final Function0 function0, final int n) {
        this.kind = n;
        this.onSelect = function1;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects RemoveAccountTapped, 1 selects SelectTab5, and any other value selects
        // SelectTab3. onSelect always runs before onDone.
        switch (this.kind) {
            default: {
                this.onSelect.invoke(NavigationAction2.SelectTab3);
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.onSelect.invoke(NavigationAction2.SelectTab5);
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                this.onSelect.invoke(NavigationAction2.RemoveAccountTapped);
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
