/*
 * Runs a tap handler that first reports an event to the action callback and then starts one or two
 * coroutines in the stored scope, each built around the stored scroll state. Which event and which
 * task classes are used is picked by a mode fixed when the object is made. The event call happens
 * synchronously before any launch call. Mode 12 is the only branch that sends no event itself; it
 * hands the callback to its task instead.
 */
package exam.reading.ui;

import app.listening.ui.ExitAction;
import app.listening.ui.ProgressDelayEffect;
import app.listening.ui.TimeoutShortEffect;
import app.listening.ui.DelayEffect;
import app.listening.ui.ShortTimeoutEffect;
import app.listening.ui.ClearAfterLongDelay;
import app.listening.ui.ShowFeedbackAfterShortDelay;
import app.listening.ui.ClearAfterLongDelayCopy;
import app.listening.ui.ShowFeedbackAfterShortDelayCopy;

import app.reading.ui.DelayedStateEmitter;
import app.reading.ui.DelayedEventEmitter;
import app.reading.ui.DelayedSyncEmitter;
import app.reading.ui.DelayedUpdateEmitter;
import app.reading.ui.DelayedRefresh;
import app.reading.ui.DelayThenRun;
import app.reading.ui.DelayThenRunAlt2;
import app.reading.ui.DelayThenRunAlt4;
import app.reading.ui.DelayThenSyncB;
import app.reading.ui.DelayThenSyncC;
import app.reading.ui.DelayThenSyncE;

import app.exercise.ui2.ShowExerciseIntroContinuation;

import app.ui.rating.RetryAction;
import app.ui.rating.RefreshTask;
import app.ui.rating.EndMarker;
import app.ui.rating.RetryTask;

import app.exercises.listening.ReviewMarker;
import app.exercises.listening.LoadProgressCoroutine;

import brirarel.ui.BackEvent;

import reading.exercise.OnRetryTapped;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import scopes.CoroutineScopeHolder;

import scrolling.ScrollState;

import launcher.CoroutineLauncher;

import runtime.Unit;

public final class EffectLauncher implements Function0 {
    public final int mode;
    /**
     * Scope that every task in this class is launched into; all branches share it.
     */
    public final CoroutineScopeHolder scope;
    public final Function1 $onAction;
    /**
     * Scroll state handed to every task constructor; the same instance is shared by all launches
     * from one object.
     */
    public final ScrollState $state;

    /**
     * The three-argument form always selects mode 12, so the callback is passed into the launched
     * task rather than invoked here.
     */
    public EffectLauncher(CoroutineScopeHolder coroutineScopeHolder, Function1 function1, ScrollState scrollState) {
        this.mode = 12;
        this.scope = coroutineScopeHolder;
        this.$onAction = function1;
        this.$state = scrollState;
    }

    /**
     * The four-argument form takes the mode from its last argument; the callback comes first here
     * but second in the three-argument form.
     */
    public EffectLauncher(Function1 function1, CoroutineScopeHolder coroutineScopeHolder, ScrollState scrollState, int i) {
        this.mode = i;
        this.$onAction = function1;
        this.scope = coroutineScopeHolder;
        this.$state = scrollState;
    }

    @Override
    public final Object invoke() {
        // The scope is read once per call, and because the field is final, every launch from one
        // instance goes to the same scope.
        CoroutineScopeHolder coroutineScopeHolder = this.scope;
        switch (this.mode) {
            case 0:
                // Mode 0 sends BackEvent, then launches ScrollTask; every launch in this class
                // passes null and 3 alongside the task, unchanged across branches.
                this.$onAction.invoke(BackEvent.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ScrollTask(this.$state, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Modes 1 through 11 all send the same OnRetryTapped event and differ only in
                // which task class is launched afterwards.
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayedStateEmitter(this.$state, null), 3);
                return Unit.INSTANCE;
            case 2:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayedEventEmitter(this.$state, null), 3);
                return Unit.INSTANCE;
            case 3:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayedSyncEmitter(this.$state, null), 3);
                return Unit.INSTANCE;
            case 4:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayedUpdateEmitter(this.$state, null), 3);
                return Unit.INSTANCE;
            case 5:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayedRefresh(this.$state, null), 3);
                return Unit.INSTANCE;
            case 6:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayThenRun(this.$state, null), 3);
                return Unit.INSTANCE;
            case 7:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayThenRunAlt2(this.$state, null), 3);
                return Unit.INSTANCE;
            case 8:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayThenRunAlt4(this.$state, null), 3);
                return Unit.INSTANCE;
            case 9:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayThenSyncB(this.$state, null), 3);
                return Unit.INSTANCE;
            case 10:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayThenSyncC(this.$state, null), 3);
                return Unit.INSTANCE;
            case 11:
                this.$onAction.invoke(OnRetryTapped.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayThenSyncE(this.$state, null), 3);
                return Unit.INSTANCE;
            case 12:
                // No event is sent here; ShowExerciseIntroContinuation receives both the callback
                // and the scroll state.
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ShowExerciseIntroContinuation(this.$onAction, this.$state, null), 3);
                return Unit.INSTANCE;
            case 13:
                // Modes 13, 14 and 15 each send a different event object, then launch a single
                // task, in the same shape as the retry modes.
                this.$onAction.invoke(RetryAction.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new RefreshTask(this.$state, null), 3);
                return Unit.INSTANCE;
            case 14:
                this.$onAction.invoke(EndMarker.END);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new RetryTask(this.$state, null), 3);
                return Unit.INSTANCE;
            case 15:
                this.$onAction.invoke(ReviewMarker.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new LoadProgressCoroutine(this.$state, null), 3);
                return Unit.INSTANCE;
            case 16:
                // Modes 16 to 18 and the default send ExitAction and then start two tasks, each
                // through a separate launch call in the same scope, in the order written.
                this.$onAction.invoke(ExitAction.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ProgressDelayEffect(this.$state, null), 3);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new TimeoutShortEffect(this.$state, null), 3);
                return Unit.INSTANCE;
            case 17:
                this.$onAction.invoke(ExitAction.INSTANCE);
                // Same shape as mode 16, using DelayEffect and ShortTimeoutEffect.
                CoroutineLauncher.launch(coroutineScopeHolder, null, new DelayEffect(this.$state, null), 3);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ShortTimeoutEffect(this.$state, null), 3);
                return Unit.INSTANCE;
            case 18:
                this.$onAction.invoke(ExitAction.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ClearAfterLongDelay(this.$state, null), 3);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ShowFeedbackAfterShortDelay(this.$state, null), 3);
                return Unit.INSTANCE;
            // Any mode above 18, and any negative mode, lands here and uses the Copy variants of
            // the two tasks.
            default:
                this.$onAction.invoke(ExitAction.INSTANCE);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ClearAfterLongDelayCopy(this.$state, null), 3);
                CoroutineLauncher.launch(coroutineScopeHolder, null, new ShowFeedbackAfterShortDelayCopy(this.$state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
