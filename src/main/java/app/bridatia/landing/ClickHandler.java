/*
 * Click callback with two behaviors, chosen by the order of the constructor arguments. Kind 0
 * launches a LoadData coroutine on the held scope with the state, then sends TopicAction.fourth.
 * Kind 1 sends TopicsAction.save first, then launches a TopicsSuspendEffect with the same state.
 * Both kinds return z_2.a.
 */
package app.bridatia.landing;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;


import topics.ui.TopicsAction;
import topics.ui.TopicsSuspendEffect;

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
                LoadData loadData = new LoadData(this.state, null);
                CoroutineScope coroutineScope = this.scope;
                // Launched with a null context argument and 3 as the last argument, the same as
                // the kind 1 launch.
                CoroutineLauncher.launch(coroutineScope, null, loadData, 3);
                TopicAction action = TopicAction.fourth;
                this.onEvent.invoke(action);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                TopicsAction saveAction = TopicsAction.save;
                this.onEvent.invoke(saveAction);
                TopicsSuspendEffect effect = new TopicsSuspendEffect(state, null);
                CoroutineScope coroutineScope = this.scope;
                CoroutineLauncher.launch(coroutineScope, null, effect, 3);
                result = kotlin.Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
