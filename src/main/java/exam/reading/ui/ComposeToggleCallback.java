/*
 * Recomposes a single selectable sign choice as a lambda taking a Composer and an Int. Variant 0
 * calls ReadingSignsKt.signChoiceItem in this package, and any other value calls
 * app.reading.ui.ReadingSignsKt.ChoiceItem. Both receive the same captured modifier, index, count,
 * text, selected flag, time, detail, state and onToggle callback.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ComposeToggleCallback implements Function2 {
    public final int variant;
    public final String text;
    public final int changed;
    public final boolean selected;
    public final MutableState state;
    public final long time;
    public final String detail;
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final int count;
    public final Function1 onToggle;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                ((Number) obj2).intValue();
                MutableState mutableState = state;
                Function1 callback = onToggle;
                // The low bit of changed is set before updateChangedFlags, so changed 4 is passed
                // as 5. The trailing 0 is a separate int argument that is not taken from any
                // field.
                ReadingSignsKt.signChoiceItem(modifier, index, count, text, selected, time, detail, mutableState, callback, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                MutableState mutableState2 = state;
                Function1 callback2 = onToggle;
                // Same arguments and flag handling as variant 0, only a different target
                // composable.
                app.reading.ui.ReadingSignsKt.ChoiceItem(modifier, index, count, text, selected, time, detail, mutableState2, callback2, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Stores every argument, changed included, so the caller's flags survive into each invoke.
     */
    public ComposeToggleCallback(androidx.compose.ui.Modifier modifier, int index, int count, String str, boolean selected, long time, String str2, MutableState mutableState, Function1 onToggle, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.text = str;
        this.selected = selected;
        this.time = time;
        this.detail = str2;
        this.state = mutableState;
        this.onToggle = onToggle;
        this.changed = changed;
    }
}
