/*
 * Passes each value a flow emits to a two-argument function, together with a stored coroutine
 * scope, then returns Unit. Kind 0 casts the value to MenuItemAction and any other kind casts it
 * to Effect, so a value of the wrong type for the kind fails with ClassCastException.
 */
package app.ui.composables;

import com.obletro.core.base.Effect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class EffectCollector implements FlowCollector {
    public final int kind;
    public final Function2 action;
    public final CoroutineScope scope;

    public EffectCollector(Function2 function2, CoroutineScope coroutineScope, int kind) {
        this.kind = kind;
        this.action = function2;
        this.scope = coroutineScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                MenuItemAction menuItemAction = (MenuItemAction) obj;
                action.invoke(scope, menuItemAction);
                break;
            default:
                Effect effect = (Effect) obj;
                action.invoke(scope, effect);
                break;
        }
        return Unit.INSTANCE;
    }
}
