package app.reading.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.coroutines.CoroutineLauncher;
import app.coroutines.scope.CoroutineScopeHolder;
import app.scroll.ScrollState;
import app.sheet.SheetController;
import reading.exercise.FinishExerciseButtonTapped;
import reading.exercise.ReadingExerciseScreenState;

/**
 * Finish handler with four variants. Each first reports FinishExerciseButtonTapped through
 * onAction, then launches a follow-up coroutine with the controller and both scroll states. Index
 * 0 uses RunTwoThenFinish, 1 SequentialSyncLambda, 2 SequencedFlowEmitter, and every other value
 * ScrollSequence.
 */
public final class OpenPanelThunk implements Function0 {
    public final int switchIndex;

    public final Function1 onAction;

    public final ReadingExerciseScreenState model;

    public final CoroutineScopeHolder coroutineScope;

    public final ScrollState theme;

    public final ScrollState accent;

    public final SheetController controller;

    public OpenPanelThunk(Function1 function1, ReadingExerciseScreenState readingExerciseScreenState, CoroutineScopeHolder coroutineScopeHolder,
                          ScrollState scrollState, ScrollState scrollState2, SheetController sheetControllerVar, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onAction = function1;
        this.model = readingExerciseScreenState;
        this.coroutineScope = coroutineScopeHolder;
        this.theme = scrollState;
        this.accent = scrollState2;
        this.controller = sheetControllerVar;
    }

    @Override
    public final Object invoke() {
        if (switchIndex == 0) {
            // The event is built from completablesMap of the model captured when this thunk was
            // built. It is read at tap time, not when the follow-up coroutine runs.
            FinishExerciseButtonTapped finishExerciseButtonTapped = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(model.completablesMap));
            // onAction runs before the launch, so whatever it changes is already in place when the
            // follow-up coroutine is created. All four branches keep this order.
            onAction.invoke(finishExerciseButtonTapped);
            RunTwoThenFinish runTwoThenFinish = new RunTwoThenFinish(controller, null, theme, accent);
            CoroutineLauncher.launch(coroutineScope, null, runTwoThenFinish, 3);
            return Unit.INSTANCE;
        } else if (switchIndex == 1) {
            FinishExerciseButtonTapped finishExerciseButtonTapped2 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(model.completablesMap));
            onAction.invoke(finishExerciseButtonTapped2);
            SequentialSyncLambda sequentialSyncLambda = new SequentialSyncLambda(controller, null, theme, accent);
            CoroutineLauncher.launch(coroutineScope, null, sequentialSyncLambda, 3);
            return Unit.INSTANCE;
        } else if (switchIndex == 2) {
            FinishExerciseButtonTapped finishExerciseButtonTapped3 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(model.completablesMap));
            onAction.invoke(finishExerciseButtonTapped3);
            SequencedFlowEmitter sequencedFlowEmitter = new SequencedFlowEmitter(controller, null, theme, accent);
            CoroutineLauncher.launch(coroutineScope, null, sequencedFlowEmitter, 3);
            return Unit.INSTANCE;
        } else {
            FinishExerciseButtonTapped finishExerciseButtonTapped4 = new FinishExerciseButtonTapped(kotlin.collections.z_2.y(model.completablesMap));
            onAction.invoke(finishExerciseButtonTapped4);
            ScrollSequence scrollSequence = new ScrollSequence(controller, null, theme, accent);
            CoroutineLauncher.launch(coroutineScope, null, scrollSequence, 3);
            return Unit.INSTANCE;
        }
    }
}
