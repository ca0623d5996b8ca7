/*
 * Click handler that reports the finished exercise and then launches a follow-up coroutine working
 * on two ScrollStates and the sheet controller. invoke first sends onAction a
 * FinishExerciseButtonTapped holding a sorted copy of the model's completables map. It then
 * launches the block chosen by switchIndex on the captured scope and returns without waiting for
 * it. The four branches differ only in the launched block.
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
import app.sheet.SheetController;
import reading.exercise.FinishExerciseButtonTapped;
import reading.exercise.ReadingExerciseScreenState;

public final class OpenPanelThunk implements Function0 {
    public final int switchIndex;

    public final Function1 onAction;

    public final ReadingExerciseScreenState model;

    public final CoroutineScope coroutineScope;

    /**
     * Every block receives both ScrollStates, and each call keeps them in the order theme, then
     * accent.
     */
    public final ScrollState theme;

    public final ScrollState accent;

    public final SheetController controller;

    /**
     * switchIndex is the last constructor parameter, after the controller.
     */
    public OpenPanelThunk(Function1 function1, ReadingExerciseScreenState readingExerciseScreenState, CoroutineScope coroutineScopeHolder,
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
        // 0, 1 and 2 select specific blocks; any other value, negative ones included, takes the
        // scrollSequence branch.
        if (switchIndex == 0) {
            // The TreeMap copy fixes the map's contents at the moment of the click and sorts them
            // by key; keys must be mutually comparable and non-null, or the copy throws before
            // onAction is called.
            FinishExerciseButtonTapped finishExerciseButtonTapped = new FinishExerciseButtonTapped(new TreeMap(model.getCompletablesMap()));
            onAction.invoke(finishExerciseButtonTapped);
            // The lambda drops its scope argument and passes the launch's continuation to
            // RunTwoThenFinish, so that suspend function becomes the body of the job.
            Function2 runTwoThenFinish = (scope, continuation) -> RunTwoThenFinishKt.RunTwoThenFinish(theme, accent, controller, (Continuation) continuation);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runTwoThenFinish);
            return Unit.INSTANCE;
        } else if (switchIndex == 1) {
            FinishExerciseButtonTapped finishExerciseButtonTapped2 = new FinishExerciseButtonTapped(new TreeMap(model.getCompletablesMap()));
            onAction.invoke(finishExerciseButtonTapped2);
            // SequentialSyncLambda is handed to launch as the block itself and takes the
            // controller first, unlike the other three blocks.
            SequentialSyncLambda sequentialSyncLambda = new SequentialSyncLambda(controller, theme, accent);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sequentialSyncLambda);
            return Unit.INSTANCE;
        } else if (switchIndex == 2) {
            FinishExerciseButtonTapped finishExerciseButtonTapped3 = new FinishExerciseButtonTapped(new TreeMap(model.getCompletablesMap()));
            onAction.invoke(finishExerciseButtonTapped3);
            Function2 sequencedFlowEmitter = (scope, continuation) -> new SequencedFlowEmitter(theme, accent, controller).invoke((Continuation) continuation);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sequencedFlowEmitter);
            return Unit.INSTANCE;
        } else {
            FinishExerciseButtonTapped finishExerciseButtonTapped4 = new FinishExerciseButtonTapped(new TreeMap(model.getCompletablesMap()));
            onAction.invoke(finishExerciseButtonTapped4);
            Function2 scrollSequence = (scope, continuation) -> ScrollSequenceKt.scrollSequence(theme, accent, controller, (Continuation) continuation);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollSequence);
            return Unit.INSTANCE;
        }
    }
}
