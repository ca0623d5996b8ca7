package app.reading.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.coroutines.CoroutineLauncher;
import app.coroutines.scope.CoroutineScopeHolder;
import app.scroll.ScrollState;
import reading.exercise.FinishExerciseButtonTapped;
import reading.exercise.ReadingExerciseScreenState;

/**
 * Finish handler that needs only one scroll state. Every index sends the same
 * FinishExerciseButtonTapped event and differs only in the coroutine launched afterwards: 0
 * DelayThenRunAlt3, 1 DelayThenSyncD, 2 DelayedSignalEmitter, 3 DelayedValueEmitter, 4
 * DelayedRefreshEmitter, 5 DelayedScroll, 6 DelayThenRunAlt1, and any other value DelayThenSyncA.
 */
public final class ClickActionThunk implements Function0 {
    public final int switchIndex;

    public final Function1 onAction;

    public final ReadingExerciseScreenState model;

    public final CoroutineScopeHolder coroutineScope;

    public final ScrollState theme;

    public ClickActionThunk(Function1 function1, ReadingExerciseScreenState readingExerciseScreenState, CoroutineScopeHolder coroutineScopeHolder,
                            ScrollState scrollState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onAction = function1;
        this.model = readingExerciseScreenState;
        this.coroutineScope = coroutineScopeHolder;
        this.theme = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                // Built on each click from the completablesMap of the model captured at
                // construction. Every case repeats this step, so the event always comes before the
                // launch.
                FinishExerciseButtonTapped finishExerciseButtonTapped = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                // The action is dispatched before the launch, so the handler sees the event first.
                // The launched block gets only theme, never the model or the callback.
                this.onAction.invoke(finishExerciseButtonTapped);
                DelayThenRunAlt3 delayThenRunAlt3 = new DelayThenRunAlt3(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayThenRunAlt3, 3);
                return Unit.INSTANCE;
            case 1:
                FinishExerciseButtonTapped finishExerciseButtonTapped2 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                this.onAction.invoke(finishExerciseButtonTapped2);
                DelayThenSyncD delayThenSyncD = new DelayThenSyncD(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayThenSyncD, 3);
                return Unit.INSTANCE;
            case 2:
                FinishExerciseButtonTapped finishExerciseButtonTapped3 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                this.onAction.invoke(finishExerciseButtonTapped3);
                DelayedSignalEmitter delayedSignalEmitter = new DelayedSignalEmitter(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayedSignalEmitter, 3);
                return Unit.INSTANCE;
            case 3:
                FinishExerciseButtonTapped finishExerciseButtonTapped4 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                this.onAction.invoke(finishExerciseButtonTapped4);
                DelayedValueEmitter delayedValueEmitter = new DelayedValueEmitter(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayedValueEmitter, 3);
                return Unit.INSTANCE;
            case 4:
                FinishExerciseButtonTapped finishExerciseButtonTapped5 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                this.onAction.invoke(finishExerciseButtonTapped5);
                DelayedRefreshEmitter delayedRefreshEmitter = new DelayedRefreshEmitter(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayedRefreshEmitter, 3);
                return Unit.INSTANCE;
            case 5:
                FinishExerciseButtonTapped finishExerciseButtonTapped6 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                this.onAction.invoke(finishExerciseButtonTapped6);
                DelayedScroll delayedScroll = new DelayedScroll(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayedScroll, 3);
                return Unit.INSTANCE;
            case 6:
                FinishExerciseButtonTapped finishExerciseButtonTapped7 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                this.onAction.invoke(finishExerciseButtonTapped7);
                DelayThenRunAlt1 delayThenRunAlt1 = new DelayThenRunAlt1(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayThenRunAlt1, 3);
                return Unit.INSTANCE;
            // Covers every index outside 0 to 6, negative values included.
            default:
                FinishExerciseButtonTapped finishExerciseButtonTapped8 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(this.model.completablesMap));
                this.onAction.invoke(finishExerciseButtonTapped8);
                DelayThenSyncA delayThenSyncA = new DelayThenSyncA(this.theme, null);
                CoroutineLauncher.launch(this.coroutineScope, null, delayThenSyncA, 3);
                return Unit.INSTANCE;
        }
    }
}
