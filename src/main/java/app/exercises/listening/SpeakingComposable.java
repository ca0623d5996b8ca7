/*
 * Captures the arguments for LayoutPlaceLambda.RecordingControls and repeats that call with the
 * composer it receives. The flags are the stored changed value with bit 0 set, so 0 becomes 1 and
 * 2 becomes 3, converted by ComposeHelpers.updateChangedFlags.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpeakingComposable implements Function2 {
    public final boolean enabled;
    public final long color;
    public final MutableState state;
    public final Function0 onClick;
    public final int changed;

    public SpeakingComposable(boolean z, long color, MutableState mutableState, Function0 function0, int changed) {
        this.enabled = z;
        this.color = color;
        this.state = mutableState;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        LayoutPlaceLambda.RecordingControls(this.enabled, this.color, this.state, this.onClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
