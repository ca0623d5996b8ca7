/*
 * Click callback with two behaviors, chosen by the order of the constructor arguments. Kind 0
 * launches a LoadData coroutine on the held scope with the state, then sends TopicAction.fourth.
 * Kind 1 sends TopicsAction.save first, then launches a TopicsSuspendEffect with the same state.
 * Both kinds return Unit.
 */
package app.bridatia.landing;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import topics.ui.TopicsAction;
import topics.ui.TopicsSuspendEffectKt;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 onEvent;
    public final androidx.compose.foundation.ScrollState state;

    /**
     * Passing the scope first selects kind 0.
     */
    public ClickHandler(CoroutineScope coroutineScope, Function1 onEvent, androidx.compose.foundation.ScrollState stateParam) {
        kind = 0;
        this.scope = coroutineScope;
        this.onEvent = onEvent;
        this.state = stateParam;
    }

    /**
     * Passing onEvent first selects kind 1.
     */
    public ClickHandler(Function1 onEvent, CoroutineScope coroutineScope, androidx.compose.foundation.ScrollState stateParam) {
        kind = 1;
        this.onEvent = onEvent;
        this.scope = coroutineScope;
        this.state = stateParam;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0: {
                LoadData loadData = new LoadData(this.state);
                CoroutineScope coroutineScope = this.scope;
                // Launched in the scope's own context and started at once, the same as the kind 1
                // launch.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) loadData);
                TopicAction action = TopicAction.fourth;
                this.onEvent.invoke(action);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                TopicsAction saveAction = TopicsAction.save;
                this.onEvent.invoke(saveAction);
                Function2<CoroutineScope, Continuation<? super Unit>, Object> effect = (scope, continuation) -> TopicsSuspendEffectKt.TopicsSuspendEffect(state, continuation);
                CoroutineScope coroutineScope = this.scope;
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
                result = kotlin.Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
