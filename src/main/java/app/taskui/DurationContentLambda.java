/*
 * Restart body for TaskTabRowKt.TabRow. It holds the duration, load hint limit, event callback and
 * changed flags of one call, and repeats that call with whatever Composer it is given.
 */
package app.taskui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.TaskTabRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DurationContentLambda implements Function2 {
    public final long duration;
    public final int loadHintLimit;
    public final Function1 onHintEvent;
    public final int changed;

    public DurationContentLambda(long duration, int loadHintLimit, Function1 onHintEvent, int changed) {
        this.duration = duration;
        this.loadHintLimit = loadHintLimit;
        this.onHintEvent = onHintEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // value2 is cast to Integer and its number is then not used; a non-Integer throws
        // ClassCastException.
        Composer composer = (Composer) value;
        ((Integer) value2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so a stored changed of 4
        // goes in as 5.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TaskTabRowKt.TabRow(duration, loadHintLimit, onHintEvent, composer, newFlags);
        return Unit.INSTANCE;
    }
}
