package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import audio.player.AudioPlayerCoroutine;
import brirarel.ui.BackEvent;
import brirarel.ui.FinishExerciseButtonTapped;
import t.s0_2;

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
    public final O7.e_2 scope;

    @Override
    public final Object invoke() {
        p7.z_2 unit = p7.z_2.a;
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
                s0_2 scrollState = (s0_2) this.firstState;
                J7.F_2.o(this.scope, null, new ScrollSequenceCoroutine(sheetController, (Continuation) null, scrollState, (s0_2) this.secondState), 3);
                return unit;
            case 1:
                // The timer is read before the event is sent and is not reset here, so
                // FinishExerciseButtonTapped carries the current value. The state must hold a
                // Number.
                long longValue = ((Number) this.timerState.getValue()).longValue();
                ((Function1) this.source).invoke(new FinishExerciseButtonTapped(longValue));
                e5.k_2 sheetController2 = (e5.k_2) this.controller;
                s0_2 scrollState2 = (s0_2) this.firstState;
                J7.F_2.o(this.scope, null, new ScrollThenCompleteCoroutine(sheetController2, (Continuation) null, scrollState2, (s0_2) this.secondState), 3);
                return unit;
            case 2:
                Long l2 = 0L;
                this.timerState.setValue(l2);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                e5.k_2 sheetController3 = (e5.k_2) this.controller;
                s0_2 scrollState3 = (s0_2) this.firstState;
                J7.F_2.o(this.scope, null, new ScrollSequenceWithCompleteCoroutine(sheetController3, (Continuation) null, scrollState3, (s0_2) this.secondState), 3);
                return unit;
            case 3:
                Long l3 = 0L;
                this.timerState.setValue(l3);
                ((Function1) this.source).invoke(BackEvent.INSTANCE);
                e5.k_2 sheetController4 = (e5.k_2) this.controller;
                s0_2 scrollState4 = (s0_2) this.firstState;
                J7.F_2.o(this.scope, null, new ActionThenScroll(sheetController4, (Continuation) null, scrollState4, (s0_2) this.secondState), 3);
                return unit;
            default:
                // Here source holds the text String, and controller, firstState and secondState
                // hold MutableStates, as the six-argument constructor stores them.
                J7.F_2.o(this.scope, null, new AudioPlayerCoroutine((String) this.source, this.timerState, (MutableState) this.controller, this.scope, (MutableState) this.firstState, (MutableState) this.secondState, null), 3);
                return unit;
        }
    }

    /**
     * Always variant 4. The three MutableStates go into fields that other variants use for the
     * controller and scroll states.
     */
    public ActionInvoker(O7.e_2 scope, String text, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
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
    public ActionInvoker(MutableState mutableState, Function1 onEvent, O7.e_2 scope, e5.k_2 sheetController, s0_2 scrollState, s0_2 scrollState2, int variant) {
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
    public ActionInvoker(Function1 onEvent, MutableState mutableState, O7.e_2 scope, s0_2 scrollState, s0_2 scrollState2, e5.k_2 sheetController) {
        this.variant = 1;
        this.source = onEvent;
        this.timerState = mutableState;
        this.scope = scope;
        this.firstState = scrollState;
        this.secondState = scrollState2;
        this.controller = sheetController;
    }
}
