package app.exercise.ui;

import app.coroutines.CoroutineLauncher;
import app.exercise.ui2.BackEvent;
import app.exercise.ui2.NextEvent;
import kotlinx.coroutines.CoroutineScope;
import app.tips.GlobalBottomSheetData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a navigation event and then starts a coroutine on the given scope with the same repository
 * and states.
 */
public final class EventDispatchAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final CoroutineScope scope;
    public final GlobalBottomSheetData repository;
    public final androidx.compose.foundation.ScrollState sourceState;
    public final androidx.compose.foundation.ScrollState targetState;

    public EventDispatchAction(Function1 onEvent, CoroutineScope scope, GlobalBottomSheetData repository, androidx.compose.foundation.ScrollState sourceState, androidx.compose.foundation.ScrollState targetState, int i) {
        this.kind = i;
        this.onEvent = onEvent;
        this.scope = scope;
        this.repository = repository;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends BackEvent and launches ToggleButton. Every other kind sends NextEvent and
        // launches ReelScreenState.
        switch (this.kind) {
            case 0:
                // The event is dispatched before the coroutine is launched, so onEvent runs first,
                // on the calling thread.
                this.onEvent.invoke(BackEvent.INSTANCE);
                CoroutineLauncher.launch(this.scope, null, new ToggleButton(this.repository, this.sourceState, this.targetState, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                this.onEvent.invoke(NextEvent.INSTANCE);
                CoroutineLauncher.launch(this.scope, null, new ReelScreenState(this.repository, this.sourceState, this.targetState, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
