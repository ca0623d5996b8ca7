package app.exercise.ui;

import app.coroutines.CoroutineLauncher;
import app.exercise.ui2.BackEvent;
import app.exercise.ui2.NextEvent;
import app.scope.CoroutineScopeHolder;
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
    public final CoroutineScopeHolder scope;
    public final GlobalBottomSheetData repository;
    public final t.s0_2 sourceState;
    public final t.s0_2 targetState;

    public EventDispatchAction(Function1 onEvent, CoroutineScopeHolder scope, GlobalBottomSheetData repository, t.s0_2 sourceState, t.s0_2 targetState, int i) {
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
                return p7.z_2.a;
            default:
                this.onEvent.invoke(NextEvent.INSTANCE);
                CoroutineLauncher.launch(this.scope, null, new ReelScreenState(this.repository, this.sourceState, this.targetState, null), 3);
                return p7.z_2.a;
        }
    }
}
