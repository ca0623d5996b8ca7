/*
 * Click handler that reports the finished reading exercise and then starts one follow-up coroutine
 * on the given scope. invoke sends onAction a FinishExerciseButtonTapped built from a sorted copy
 * of the model's completables map, then launches the block chosen by switchIndex, and each block
 * receives only the ScrollState held in theme. The action is always delivered before the launch,
 * so the callback has returned before the coroutine is scheduled. The eight branches differ only
 * in which block is launched.
 */
package app.reading.ui;

import androidx.compose.foundation.ScrollState;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import reading.exercise.FinishExerciseButtonTapped;
import reading.exercise.ReadingExerciseScreenState;

public final class ClickActionThunk implements Function0 {
    /**
     * Set at construction; 0 to 6 pick specific blocks, and any other value falls to the
     * DelayThenSyncA branch.
     */
    public final int switchIndex;

    public final Function1 onAction;

    public final ReadingExerciseScreenState model;

    /**
     * Scope the follow-up coroutine is launched in; invoke returns right after launch and never
     * waits for the job.
     */
    public final CoroutineScope coroutineScope;

    public final ScrollState theme;

    /**
     * Arguments arrive in a different order than the fields: callback, model, scope, ScrollState,
     * and switchIndex last.
     */
    public ClickActionThunk(Function1 function1, ReadingExerciseScreenState readingExerciseScreenState, CoroutineScope coroutineScopeHolder,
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
                // new TreeMap copies the entries at click time and orders them by key, so later
                // changes to the model's map do not alter the event; keys must be mutually
                // comparable and non-null, or the copy throws before onAction is reached.
                FinishExerciseButtonTapped finishExerciseButtonTapped = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                // Delivered synchronously before any coroutine is launched, so whatever onAction
                // updates is already done when the follow-up runs.
                this.onAction.invoke(finishExerciseButtonTapped);
                // The lambda ignores its scope argument and hands the launch's continuation to the
                // suspend function, so that function runs as the body of the launched job.
                Function2 delayThenRunAlt3 = (scope, continuation) -> DelayThenRunAlt3Kt.DelayThenRunAlt3(this.theme, (Continuation) continuation);
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the block on the scope's dispatcher right away
                // rather than lazily.
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayThenRunAlt3);
                return Unit.INSTANCE;
            case 1:
                FinishExerciseButtonTapped finishExerciseButtonTapped2 = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                this.onAction.invoke(finishExerciseButtonTapped2);
                // This branch and the default one pass a block object to launch directly instead
                // of wrapping a suspend function in a lambda.
                DelayThenSyncD delayThenSyncD = new DelayThenSyncD(this.theme);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayThenSyncD);
                return Unit.INSTANCE;
            case 2:
                FinishExerciseButtonTapped finishExerciseButtonTapped3 = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                this.onAction.invoke(finishExerciseButtonTapped3);
                Function2 delayedSignalEmitter = (scope, continuation) -> new DelayedSignalEmitter(this.theme).invoke((Continuation) continuation);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedSignalEmitter);
                return Unit.INSTANCE;
            case 3:
                FinishExerciseButtonTapped finishExerciseButtonTapped4 = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                this.onAction.invoke(finishExerciseButtonTapped4);
                Function2 delayedValueEmitter = (scope, continuation) -> new DelayedValueEmitter(this.theme).invoke((Continuation) continuation);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedValueEmitter);
                return Unit.INSTANCE;
            case 4:
                FinishExerciseButtonTapped finishExerciseButtonTapped5 = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                this.onAction.invoke(finishExerciseButtonTapped5);
                Function2 delayedRefreshEmitter = (scope, continuation) -> new DelayedRefreshEmitter(this.theme).invoke((Continuation) continuation);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedRefreshEmitter);
                return Unit.INSTANCE;
            case 5:
                FinishExerciseButtonTapped finishExerciseButtonTapped6 = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                this.onAction.invoke(finishExerciseButtonTapped6);
                Function2 delayedScroll = (scope, continuation) -> DelayedScrollKt.delayedScroll(this.theme, (Continuation) continuation);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedScroll);
                return Unit.INSTANCE;
            case 6:
                FinishExerciseButtonTapped finishExerciseButtonTapped7 = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                this.onAction.invoke(finishExerciseButtonTapped7);
                Function2 delayThenRunAlt1 = (scope, continuation) -> DelayThenRunAlt1Kt.DelayThenRunAlt1(this.theme, (Continuation) continuation);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayThenRunAlt1);
                return Unit.INSTANCE;
            // Reached for 7 and for any value outside 0 to 6, negative ones included.
            default:
                FinishExerciseButtonTapped finishExerciseButtonTapped8 = new FinishExerciseButtonTapped(new TreeMap(this.model.getCompletablesMap()));
                this.onAction.invoke(finishExerciseButtonTapped8);
                DelayThenSyncA delayThenSyncA = new DelayThenSyncA(this.theme);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayThenSyncA);
                return Unit.INSTANCE;
        }
    }
}
