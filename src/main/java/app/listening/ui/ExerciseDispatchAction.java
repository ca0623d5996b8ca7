/*
 * Runs when a finish control is pressed. It reports the completed exercise items to the screen's
 * action callback, then starts a coroutine on the captured scope that is given the scroll state.
 * onAction is called synchronously before launch, so the callback has already received the finish
 * request when the effect is scheduled. launch returns at once, so invoke never waits for the
 * effect to run.
 */
package app.listening.ui;

import androidx.compose.foundation.ScrollState;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler whose branches all send a FinishExerciseAction built from the state's
 * completable items. lambdaId only selects which effect is launched afterwards.
 */
public final class ExerciseDispatchAction implements Function0 {
    public final int lambdaId;
    public final Function1 onAction;
    public final ListeningExerciseScreenState state;
    public final CoroutineScope scope;
    /**
     * Each branch hands this to its effect's constructor, so the effect acts on the same scroll
     * position the screen shows.
     */
    public final ScrollState scrollState;

    public ExerciseDispatchAction(Function1 function1, ListeningExerciseScreenState state, CoroutineScope coroutineScopeHolder, ScrollState scrollState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onAction = function1;
        this.state = state;
        this.scope = coroutineScopeHolder;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Any lambdaId above 2 launches ProgressTimeoutEffect.
        switch (lambdaId) {
            case 0:
                {
                    // The completable items are copied into a new TreeMap, so the action holds its
                    // own key-sorted snapshot and later changes to the state's map do not reach
                    // it. An empty map gives an empty TreeMap, and a null one makes the TreeMap
                    // constructor throw NullPointerException.
                    FinishExerciseAction action = new FinishExerciseAction(new TreeMap(state.getCompletableExerciseItems()));
                    onAction.invoke(action);
                    DelayEffect effect = new DelayEffect(scrollState);
                    // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT
                    // schedules the effect immediately. The returned Job is dropped, so nothing
                    // here can cancel the effect apart from cancelling the scope.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FinishExerciseAction action = new FinishExerciseAction(new TreeMap(state.getCompletableExerciseItems()));
                    onAction.invoke(action);
                    TimeoutEffect effect = new TimeoutEffect(scrollState);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FinishExerciseAction action = new FinishExerciseAction(new TreeMap(state.getCompletableExerciseItems()));
                    onAction.invoke(action);
                    ProgressDelayEffect effect = new ProgressDelayEffect(scrollState);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FinishExerciseAction action = new FinishExerciseAction(new TreeMap(state.getCompletableExerciseItems()));
                    onAction.invoke(action);
                    ProgressTimeoutEffect effect = new ProgressTimeoutEffect(scrollState);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
        }
    }
}
