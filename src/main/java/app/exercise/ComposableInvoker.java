/*
 * Replays a ListeningExamScreen call with arguments captured at construction, as a Function2 over
 * a Composer and an int. invoke ignores the int, sets the lowest bit of the stored flags and runs
 * the result through ComposeHelpers.updateChangedFlags. It then passes that value, the unchanged
 * modifierFlags and all captured values to ListeningExamScreen on the given Composer.
 */
package app.exercise;

import brirarel.ui.ExamSimulationScreenState;

import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Function2 over a Composer and an Integer. Every classId ends in the same ListeningExamScreen
 * call, so classId changes nothing observable here.
 */
public final class ComposableInvoker implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Flow flow;
    public final Function1 onEvent;
    public final CoroutineScope coroutineScope;
    public final ScrollState scrollState;
    public final long value;
    public final String text;
    public final Integer number;
    public final ExamSimulationScreenState screenState;
    /**
     * Changed-flags value captured from the original call; its lowest bit is forced on before each
     * replay.
     */
    public final int flags;
    /**
     * Passed through untouched as the last argument to ListeningExamScreen.
     */
    public final int modifierFlags;

    /**
     * The argument order differs from the field order: i is flags, i2 is modifierFlags and i3 is
     * the classId.
     */
    public ComposableInvoker(Integer num, ExamSimulationScreenState examSimulationScreenState, long j, CoroutineScope coroutineScope, ScrollState scrollState, String str, Flow flow, Function1 function1, int i, int i2, int i3) {
        this.classId = i3;
        this.number = num;
        this.screenState = examSimulationScreenState;
        this.value = j;
        this.coroutineScope = coroutineScope;
        this.scrollState = scrollState;
        this.text = str;
        this.flow = flow;
        this.onEvent = function1;
        this.flags = i;
        this.modifierFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The int argument is unboxed and discarded; only the Composer is used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: flags 0b100 becomes 0b101 before updateChangedFlags, while flags that
                // already have bit 0 set pass through the OR unchanged.
                final int iUpdateChangedFlags = runtime.ComposeHelpers.updateChangedFlags(this.flags | 1);
                final int i = this.modifierFlags;
                Integer num = this.number;
                ExamSimulationScreenState examSimulationScreenState = this.screenState;
                long j = this.value;
                CoroutineScope coroutineScope = this.coroutineScope;
                ScrollState scrollState = this.scrollState;
                String str = this.text;
                Flow flow = this.flow;
                // The Composer passed to invoke, not a captured one, is the one the screen
                // composes into.
                ListeningExamScreenKt.ListeningExamScreen(num, examSimulationScreenState, j, coroutineScope, scrollState, str, flow, this.onEvent, composer, iUpdateChangedFlags, i);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int iUpdateChangedFlags2 = runtime.ComposeHelpers.updateChangedFlags(this.flags | 1);
                final int i2 = this.modifierFlags;
                Integer num2 = this.number;
                ExamSimulationScreenState examSimulationScreenState2 = this.screenState;
                long j2 = this.value;
                CoroutineScope coroutineScope2 = this.coroutineScope;
                ScrollState scrollState2 = this.scrollState;
                String str2 = this.text;
                Flow flow2 = this.flow;
                ListeningExamScreenKt.ListeningExamScreen(num2, examSimulationScreenState2, j2, coroutineScope2, scrollState2, str2, flow2, this.onEvent, composer2, iUpdateChangedFlags2, i2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
