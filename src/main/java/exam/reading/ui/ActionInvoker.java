/*
 * Packages one of five click actions as a no-argument Kotlin function that a Compose UI can call.
 * The constructor chosen fixes variant: the seven-argument one takes it from the caller, the one
 * ending in SheetController fixes 1, and the text one fixes 4. For variants 0 to 3, invoke first
 * sends an event through the Function1 held in source and then launches a coroutine in scope over
 * the sheet controller and the two scroll states. Variant 4 hands all its states to a
 * PrepareSourceCoroutine instead. The event is sent before launch is called, so handlers see it
 * before any coroutine body starts.
 */
package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import audio.player.PrepareSourceCoroutine;
import brirarel.ui.BackEvent;
import brirarel.ui.FinishExerciseButtonTapped;
import androidx.compose.foundation.ScrollState;
import app.sheet.SheetController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActionInvoker implements Function0 {
    /**
     * Values 0 to 3 pick the event-plus-coroutine paths; any other value takes the default branch,
     * which casts source to String.
     */
    public final int variant;
    // Event callback for variants 0-3, text for variant 4
    public final Object source;
    /**
     * Holds a SheetController for variants 0 to 3 and a MutableState for variant 4; the cast in
     * invoke only succeeds if it matches the constructor used.
     */
    public final Object controller;
    /**
     * ScrollState in variants 0 to 3, MutableState in variant 4; secondState follows the same
     * rule.
     */
    public final Object firstState;
    public final Object secondState;
    /**
     * Holds the elapsed time as a Number: variants 0, 2 and 3 reset it to 0, variant 1 reads it,
     * and variant 4 passes it on.
     */
    public final MutableState timerState;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Variants 0, 2 and 3 zero the timer and send BackEvent, and differ only in the coroutine
        // class they build. Variant 1 sends the elapsed time. Variant 4 only launches a
        // PrepareSourceCoroutine.
        switch (variant) {
            case 0:
                // The value is boxed as a Long so that variant 1 can later read it back through
                // Number.longValue. Because the reset comes before BackEvent is sent, a handler
                // that reads timerState already sees 0.
                Long l = 0L;
                this.timerState.setValue(l);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                SheetController sheetController = (SheetController) this.controller;
                ScrollState scrollState = (ScrollState) this.firstState;
                // The lambda ignores its scope argument. firstState and controller are cast when
                // the click happens, but secondState is cast only when the coroutine body runs.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> app.reading.ui.ScrollSequenceKt.scrollSequence(scrollState, (ScrollState) this.secondState, sheetController, continuation));
                return unit;
            case 1:
                // Reads the current elapsed value without resetting it: a stored 42000 becomes
                // FinishExerciseButtonTapped(42000).
                long longValue = ((Number) this.timerState.getValue()).longValue();
                ((Function1) this.source).invoke(new FinishExerciseButtonTapped(longValue));
                SheetController sheetController2 = (SheetController) this.controller;
                ScrollState scrollState2 = (ScrollState) this.firstState;
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> app.reading.ui.RunTwoThenFinishKt.RunTwoThenFinish(scrollState2, (ScrollState) this.secondState, sheetController2, continuation));
                return unit;
            case 2:
                Long l2 = 0L;
                this.timerState.setValue(l2);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                SheetController sheetController3 = (SheetController) this.controller;
                ScrollState scrollState3 = (ScrollState) this.firstState;
                // Passes a prebuilt SequentialSyncLambda instance rather than a lambda, taking
                // controller first in its argument order.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new app.reading.ui.SequentialSyncLambda(sheetController3, scrollState3, (ScrollState) this.secondState));
                return unit;
            case 3:
                Long l3 = 0L;
                this.timerState.setValue(l3);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                SheetController sheetController4 = (SheetController) this.controller;
                ScrollState scrollState4 = (ScrollState) this.firstState;
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> ActionThenScrollKt.ActionThenScroll(sheetController4, scrollState4, (ScrollState) this.secondState, continuation));
                return unit;
            default:
                // No event is sent here. source must be a String and controller, firstState and
                // secondState must be MutableStates, which only the text constructor guarantees;
                // scope is both the launch scope and an argument to the coroutine.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrepareSourceCoroutine((String) this.source, this.timerState, (MutableState) this.controller, this.scope, (MutableState) this.firstState, (MutableState) this.secondState, null));
                return unit;
        }
    }

    /**
     * Fixes variant 4 and stores the four MutableStates in timerState, controller, firstState and
     * secondState, in that order.
     */
    public ActionInvoker(CoroutineScope scope, String text, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 4;
        this.scope = scope;
        this.source = text;
        this.timerState = mutableState;
        this.controller = mutableState2;
        this.firstState = mutableState3;
        this.secondState = mutableState4;
    }

    /**
     * The variant passed here should be 0, 2 or 3, since the default branch casts source to String
     * and 1 reads rather than resets the timer.
     */
    public ActionInvoker(MutableState mutableState, Function1 onEvent, CoroutineScope scope, SheetController sheetController, ScrollState scrollState, ScrollState scrollState2, int variant) {
        this.variant = variant;
        this.timerState = mutableState;
        this.source = onEvent;
        this.scope = scope;
        this.controller = sheetController;
        this.firstState = scrollState;
        this.secondState = scrollState2;
    }

    /**
     * Fixes variant 1, the branch that reports the elapsed time instead of resetting it.
     */
    public ActionInvoker(Function1 onEvent, MutableState mutableState, CoroutineScope scope, ScrollState scrollState, ScrollState scrollState2, SheetController sheetController) {
        this.variant = 1;
        this.source = onEvent;
        this.timerState = mutableState;
        this.scope = scope;
        this.firstState = scrollState;
        this.secondState = scrollState2;
        this.controller = sheetController;
    }
}
