package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import audio.player.AudioPlayerCoroutine;
import brirarel.ui.BackEvent;
import brirarel.ui.FinishExerciseButtonTapped;

/**
 * Click handler whose fields are typed Object because each variant keeps different kinds of values
 * in them. The casts in invoke are valid only for the constructor that set that variant.
 */
public final class ActionInvoker implements Function0 {
    public final int variant;
    // Event callback for variants 0-3, text for variant 4
    public final Object source;
    public final Object controller;
    public final Object firstState;
    public final Object secondState;
    public final MutableState timerState;
    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Variants 0, 2 and 3 zero the timer and send BackEvent, and differ only in the coroutine
        // class they build. Variant 1 sends the elapsed time. Variant 4 only builds an
        // AudioPlayerCoroutine.
        switch (variant) {
            case 0:
                // The timer is zeroed before BackEvent is sent, so anything reading timerState
                // while handling the event already sees 0.
                Long l = 0L;
                this.timerState.setValue(l);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                e5.k_2 sheetController = (e5.k_2) this.controller;
                androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) this.firstState;
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollSequenceCoroutine(sheetController, (Continuation) null, scrollState, (androidx.compose.foundation.ScrollState) this.secondState));
                return unit;
            case 1:
                // The timer is read before the event is sent and is not reset here, so
                // FinishExerciseButtonTapped carries the current value. The state must hold a
                // Number.
                long longValue = ((Number) this.timerState.getValue()).longValue();
                ((Function1) this.source).invoke(new FinishExerciseButtonTapped(longValue));
                e5.k_2 sheetController2 = (e5.k_2) this.controller;
                androidx.compose.foundation.ScrollState scrollState2 = (androidx.compose.foundation.ScrollState) this.firstState;
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollThenCompleteCoroutine(sheetController2, (Continuation) null, scrollState2, (androidx.compose.foundation.ScrollState) this.secondState));
                return unit;
            case 2:
                Long l2 = 0L;
                this.timerState.setValue(l2);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                e5.k_2 sheetController3 = (e5.k_2) this.controller;
                androidx.compose.foundation.ScrollState scrollState3 = (androidx.compose.foundation.ScrollState) this.firstState;
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollSequenceWithCompleteCoroutine(sheetController3, (Continuation) null, scrollState3, (androidx.compose.foundation.ScrollState) this.secondState));
                return unit;
            case 3:
                Long l3 = 0L;
                this.timerState.setValue(l3);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                e5.k_2 sheetController4 = (e5.k_2) this.controller;
                androidx.compose.foundation.ScrollState scrollState4 = (androidx.compose.foundation.ScrollState) this.firstState;
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionThenScroll(sheetController4, (Continuation) null, scrollState4, (androidx.compose.foundation.ScrollState) this.secondState));
                return unit;
            default:
                // Here source holds the text String, and controller, firstState and secondState
                // hold MutableStates, as the six-argument constructor stores them.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioPlayerCoroutine((String) this.source, this.timerState, (MutableState) this.controller, this.scope, (MutableState) this.firstState, (MutableState) this.secondState, null));
                return unit;
        }
    }

    /**
     * Always variant 4. The three MutableStates go into fields that other variants use for the
     * controller and scroll states.
     */
    public ActionInvoker(kotlinx.coroutines.CoroutineScope scope, String text, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 4;
        this.scope = scope;
        this.source = text;
        this.timerState = mutableState;
        this.controller = mutableState2;
        this.firstState = mutableState3;
        this.secondState = mutableState4;
    }

    /**
     * variant must be 0 to 3. With 4, invoke would cast the Function1 in source to String and
     * throw.
     */
    public ActionInvoker(MutableState mutableState, Function1 onEvent, kotlinx.coroutines.CoroutineScope scope, e5.k_2 sheetController, androidx.compose.foundation.ScrollState scrollState, androidx.compose.foundation.ScrollState scrollState2, int variant) {
        this.variant = variant;
        this.timerState = mutableState;
        this.source = onEvent;
        this.scope = scope;
        this.controller = sheetController;
        this.firstState = scrollState;
        this.secondState = scrollState2;
    }

    /**
     * Always variant 1. It fills the same fields as the generic constructor, with the arguments
     * reordered.
     */
    public ActionInvoker(Function1 onEvent, MutableState mutableState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.ScrollState scrollState, androidx.compose.foundation.ScrollState scrollState2, e5.k_2 sheetController) {
        this.variant = 1;
        this.source = onEvent;
        this.timerState = mutableState;
        this.scope = scope;
        this.firstState = scrollState;
        this.secondState = scrollState2;
        this.controller = sheetController;
    }
}
